/*
 * Fills the doctor-training form from loaded task detail items. Each field's value comes from
 * ViewUtils.findValue, keyed by the text of its title view. The location entry is split into a
 * header label and map coordinates, and the photo entry into a list of paths. Success shows the
 * data layout; an empty list or any exception shows the error view.
 */
package app.ui.task.listeners;

import app.databinding.DoctorTrainingFragmentBinding;
import com.zenvira.tender.ui.task.v1.DoctorTrainingFragment;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class DoctorTrainingDataObserver2 implements androidx.lifecycle.Observer {
    public final DoctorTrainingFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        DoctorTrainingFragment fragment = this.fragment;
        List list = (List) obj;
        Objects.requireNonNull(fragment);
        if (!list.isEmpty()) {
            try {
                // The items are stored on the fragment before any field is filled, so they stay
                // even if the parsing below throws.
                fragment.taskDetailUpdates.addAll(list);
                ((DoctorTrainingFragmentBinding) fragment.dataBinding).inputOne.setText(app.util.ViewUtils.findValue(list, ((DoctorTrainingFragmentBinding) fragment.dataBinding).titleOne.getText().toString()));
                ((DoctorTrainingFragmentBinding) fragment.dataBinding).inputTwo.setText(app.util.ViewUtils.findValue(list, ((DoctorTrainingFragmentBinding) fragment.dataBinding).titleTwo.getText().toString()));
                ((DoctorTrainingFragmentBinding) fragment.dataBinding).inputThree.setText(app.util.ViewUtils.findValue(list, ((DoctorTrainingFragmentBinding) fragment.dataBinding).titleThree.getText().toString()));
                ((DoctorTrainingFragmentBinding) fragment.dataBinding).inputFour.setText(app.util.ViewUtils.findValue(list, ((DoctorTrainingFragmentBinding) fragment.dataBinding).titleFour.getText().toString()));
                // The location value is stored as "text$latitude$longitude"
                String b = app.util.ViewUtils.findValue(list, ((DoctorTrainingFragmentBinding) fragment.dataBinding).titleFive.getText().toString());
                // For an entry such as Clinic$31.2$121.4, splitting on a literal dollar sign gives
                // [Clinic, 31.2, 121.4]; index 1 becomes latitude and index 2 longitude. Fewer
                // than three parts, or a non-numeric part, throws and lands in the catch.
                fragment.latitude = Double.parseDouble(b.split("\\$")[1]);
                fragment.longitude = Double.parseDouble(b.split("\\$")[2]);
                ((DoctorTrainingFragmentBinding) fragment.dataBinding).headerText.setText(b.split("\\$")[0]);
                // The map moves only after both coordinates have parsed.
                app.util.ViewUtils.moveMapTo(fragment.baiduMap, fragment.latitude, fragment.longitude);
                String b2 = app.util.ViewUtils.findValue(list, ((DoctorTrainingFragmentBinding) fragment.dataBinding).titleSix.getText().toString());
                // Paths are comma-separated and added to the existing list; a.jpg,b.jpg adds two
                // entries, and an empty value adds one empty string.
                fragment.photoPaths.addAll(Arrays.asList(b2.split(",")));
                fragment.photoAdapter.notifyDataSetChanged();
                fragment.showDataLayout(((DoctorTrainingFragmentBinding) fragment.dataBinding).scrollContainer);
            } catch (Exception e) {
                // Fields set before the failure keep their values; only the visible layout
                // switches to the error view.
                fragment.showErrorView(((DoctorTrainingFragmentBinding) fragment.dataBinding).scrollContainer, null);
                e.printStackTrace();
            }
        } else {
            fragment.showErrorView(((DoctorTrainingFragmentBinding) fragment.dataBinding).scrollContainer, null);
        }
    }

    public DoctorTrainingDataObserver2(DoctorTrainingFragment doctorTrainingFragment) {
        this.fragment = doctorTrainingFragment;
    }
}
