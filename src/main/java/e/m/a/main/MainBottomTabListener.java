package e.m.a.main;

import com.zenvira.tender.main.MainActivity;
import com.zenvira.tender.view.HomeBottomRadioGroup;

/**
 * Keeps the MainActivity that bottom tab clicks act on.
 */
public final class MainBottomTabListener implements HomeBottomRadioGroup.OnItemClickListener {

    public final MainActivity activity;

    public MainBottomTabListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
