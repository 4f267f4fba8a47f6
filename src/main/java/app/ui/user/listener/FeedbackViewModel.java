/*
 * ConsumerViewModel with one LiveData, feedbackResult, which FeedbackSubmitCallback sets to TRUE
 * after a successful submit.
 */
package app.ui.user.listener;

import com.zenvira.tender.utils.ConsumerViewModel;

public class FeedbackViewModel extends ConsumerViewModel {

    public androidx.lifecycle.MutableLiveData<Boolean> feedbackResult = new androidx.lifecycle.MutableLiveData<>();

}
