/*
 * Observer for an integer unread count. It ends the fragment's refresh, saves positive counts in
 * SharePreUtil under "information", and shows the count as a badge on secondText.
 */
package app.home;

import android.view.View;

import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.home.HomePageFragment;

import app.databinding.HomeFragmentBinding;

public final class HomeUnreadObserver implements androidx.lifecycle.Observer {
    public final HomePageFragment fragment;

    public HomeUnreadObserver(HomePageFragment HomePageFT) {
        this.fragment = HomePageFT;
    }

    @Override
    public final void onChanged(Object obj) {
        HomePageFragment HomePageFT = this.fragment;
        Integer num = (Integer) obj;
        ((HomeFragmentBinding) HomePageFT.dataBinding).refreshLayout.finishRefresh();
        if (num.intValue() > 0) {
            // The write happens only when the count is positive and differs from the stored value,
            // which is read with a default of 0; zero or less never overwrites it.
            if (num.intValue() != SharePreUtil.getInt("information", 0)) {
                SharePreUtil.putInt("information", num);
            }
        }

        if (num.intValue() > 0) {
            ((HomeFragmentBinding) HomePageFT.dataBinding).secondText.setVisibility(View.VISIBLE);
            // Example: 150 shows "99+" and 3 shows "3"; zero or less hides secondText.
            if (num.intValue() > 99) {
                ((HomeFragmentBinding) HomePageFT.dataBinding).secondText.setText("99+");
                return;
            }
            ((HomeFragmentBinding) HomePageFT.dataBinding).secondText.setText("" + num);
            return;
        }
        ((HomeFragmentBinding) HomePageFT.dataBinding).secondText.setVisibility(View.INVISIBLE);
    }
}
