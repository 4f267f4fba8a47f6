/*
 * Stateless helpers grouped by behaviour. Each group has one real method, and many one-line
 * aliases pass their arguments to it unchanged, so a change to a group's behaviour is made in its
 * real method only. An alias's name says nothing reliable about its target; the group it sits in
 * decides what it does. The history group pairs a writer and a reader: saveInputHistory stores a
 * JSON list of strings per key in SharePreUtil, and setSuggestions turns such JSON text back into
 * an adapter. The only shared state is STRING_LIST, the type token both use when parsing.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.azhon.basic.utils.SharePreUtil;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Static UI helpers shared by the task forms: reading a saved value by its label, checking an
 * upload result, the typed-text history of the inputs (kept in SharePreUtil as a JSON string list
 * under the label text, the same format TaskDetailAdapter and UploadSuccessCallback use), focus and
 * read-only handling of the input lists, and centring the Baidu map on a location.
 * The forms call each behaviour under several names; those names delegate to the one method of
 * their group.
 */
public class ViewUtils {

    /**
     * An anonymous TypeToken subclass keeps the List<String> element type at runtime, which a
     * plain class literal would lose. It is built once and shared by every parse.
     */
    private static final Type STRING_LIST = new TypeToken<List<String>>() {
    }.getType();

    // ---- value of a saved item by its label ----

    /**
     * Value of the item whose name equals label, or "" when no item has that name. The label
     * view's text must therefore equal the item name in the data.
     */
    public static String findValue(List<?> items, String label) {
        // Starts as "", so a null list, no match and a null stored value all give the same empty
        // result.
        String value = "";
        if (items == null) {
            return value;
        }
        // The loop does not stop at the first match, so with duplicate names the last match wins:
        // items named X with values "1" then "2" give "2".
        for (Object item : items) {
            // Every element is cast, so the list must hold only TaskDetailUpdateInfo or nulls; any
            // other type throws ClassCastException.
            TaskDetailUpdateInfo info = (TaskDetailUpdateInfo) item;
            // The match is exact and case-sensitive, and a null label never matches.
            if (info != null && label != null && label.equals(info.getISD_ItemName())) {
                value = info.getISD_ItemValue() == null ? "" : info.getISD_ItemValue();
            }
        }
        return value;
    }

    /**
     * These aliases forward unchanged, so null and duplicate handling is exactly that of
     * findValue.
     */
    public static String findItemValue(List<?> items, String label) { return findValue(items, label); }
    public static String resolveValue(List<?> items, String label) { return findValue(items, label); }
    public static String getValueByLabel(List<?> items, String label) { return findValue(items, label); }
    public static String getItemValue(List<?> items, String label) { return findValue(items, label); }
    public static String findValueByTitle(List<?> items, String label) { return findValue(items, label); }
    public static String findMatchedValue(List<?> items, String label) { return findValue(items, label); }
    public static String lookupValue(List<?> items, String label) { return findValue(items, label); }
    public static String getValueByTitle(List<?> items, String label) { return findValue(items, label); }
    public static String resolveDisplayValue(List<?> items, String label) { return findValue(items, label); }
    public static String matchValue(List<?> items, String label) { return findValue(items, label); }
    public static String getFieldValue(List<?> items, String label) { return findValue(items, label); }
    public static String valueForKey(List<?> items, String label) { return findValue(items, label); }
    public static String matchFromList(List<?> items, String label) { return findValue(items, label); }
    public static String getValue(List<?> items, String label) { return findValue(items, label); }
    public static String resolveText(List<?> items, String label) { return findValue(items, label); }

    /**
     * The saved item's value as a number (such as the stored CT_ID), or fallback when it is empty.
     */
    public static int findIntValue(List<?> items, String label, int fallback) {
        // findValue never returns null, so only emptiness needs checking.
        String value = findValue(items, label);
        // Only surrounding spaces are trimmed, so " 12 " gives 12; non-numeric text, including a
        // blank value, throws NumberFormatException.
        return value.isEmpty() ? fallback : Integer.parseInt(value.trim());
    }

    // ---- upload result ----

    /**
     * A successful upload gives one absolute URL per file; a failed one posts a list holding the
     * server message instead. So any entry that is not an http(s) URL marks the result an error.
     */
    public static boolean isErrorResult(List<?> uploadedUrls) {
        // An empty list has no entry that can fail, so it counts as success. The list itself must
        // not be null.
        for (Object url : uploadedUrls) {
            // toString lets any element type be checked, and an "https" address also passes
            // because it starts with "http". A null entry counts as an error.
            if (url == null || !url.toString().startsWith("http")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each of these aliases returns true exactly when isErrorResult does, whatever its name says;
     * for an empty list they all return false.
     */
    public static boolean isFailure(List<?> urls) { return isErrorResult(urls); }
    public static boolean hasError(List<?> urls) { return isErrorResult(urls); }
    public static boolean isEmptyList(List<?> urls) { return isErrorResult(urls); }
    public static boolean hasErrorMessage(List<?> urls) { return isErrorResult(urls); }
    public static boolean isErrorList(List<?> urls) { return isErrorResult(urls); }
    public static boolean isErrorResponse(List<?> urls) { return isErrorResult(urls); }
    public static boolean hasNullElement(List<?> urls) { return isErrorResult(urls); }
    public static boolean containsError(List<?> urls) { return isErrorResult(urls); }
    public static boolean isError(List<?> urls) { return isErrorResult(urls); }
    public static boolean isListEmpty(List<?> urls) { return isErrorResult(urls); }

    // ---- typed-text history ----

    /**
     * Adds the text of views[i] to the history saved under keys[i]. Empty text and text already
     * in the history are skipped; new text goes to the end.
     */
    public static void saveInputHistory(List<?> views, List<?> keys) {
        // One Gson instance serves every read and write in this call.
        Gson gson = new Gson();
        // Views and keys are paired by index, and the loop stops at the shorter list, so extra
        // views or keys are ignored.
        for (int i = 0; i < keys.size() && i < views.size(); i++) {
            // Any key object is accepted; a null key becomes the text "null".
            String key = String.valueOf(keys.get(i));
            // Each view must be a TextView or a subclass of it, such as AutoCompleteTextView.
            String text = ((TextView) views.get(i)).getText().toString();
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            // Inputs given the same key share one history list.
            String saved = SharePreUtil.getString(key, "");
            // Gson returns null for JSON null text, so the null check below covers both an empty
            // entry and a null-valued one.
            List<String> history = TextUtils.isEmpty(saved) ? null : gson.<List<String>>fromJson(saved, STRING_LIST);
            if (history == null) {
                history = new ArrayList<>();
            }
            // contains compares with String.equals, so "abc" and "abc " are separate entries. A
            // duplicate skips the write entirely.
            if (!history.contains(text)) {
                history.add(text);
                // The whole list is rewritten each time: ["a"] plus "b" stores ["a","b"].
                SharePreUtil.putString(key, gson.toJson(history));
            }
        }
    }

    /**
     * Every alias here writes history only. None of them clears, fills or dismisses a view.
     */
    public static void saveInputs(List<?> views, List<?> keys) { saveInputHistory(views, keys); }
    public static void saveHistory(List<?> views, List<?> keys) { saveInputHistory(views, keys); }
    public static void saveSuggestions(List<?> views, List<?> keys) { saveInputHistory(views, keys); }
    public static void storeInputs(List<?> views, List<?> keys) { saveInputHistory(views, keys); }
    public static void submitInputs(List<?> views, List<?> keys) { saveInputHistory(views, keys); }
    public static void commitInputs(List<?> views, List<?> keys) { saveInputHistory(views, keys); }
    public static void bindAll(List<?> views, List<?> keys) { saveInputHistory(views, keys); }
    public static void fillViews(List<?> views, List<?> keys) { saveInputHistory(views, keys); }
    public static void clearViews(List<?> views, List<?> keys) { saveInputHistory(views, keys); }
    public static void resetViews(List<?> views, List<?> keys) { saveInputHistory(views, keys); }
    public static void resetInputs(List<?> views, List<?> keys) { saveInputHistory(views, keys); }
    public static void clearInputs(List<?> views, List<?> keys) { saveInputHistory(views, keys); }
    public static void markUploaded(List<?> views, List<?> keys) { saveInputHistory(views, keys); }
    public static void bindVisitRecords(List<?> views, List<?> keys) { saveInputHistory(views, keys); }
    public static void onUploadSuccess(List<?> views, List<?> keys) { saveInputHistory(views, keys); }
    public static void clearCache(List<?> views, List<?> keys) { saveInputHistory(views, keys); }
    public static void clearUploadCache(List<?> views, List<?> keys) { saveInputHistory(views, keys); }
    public static void dismissPopups(List<?> views, List<?> keys) { saveInputHistory(views, keys); }

    /**
     * Gives an AutoCompleteTextView the drop-down list saved as a JSON string list; an empty
     * saved text leaves the view as it is.
     */
    public static void setSuggestions(View view, String saved) {
        // Views that are not AutoCompleteTextView are ignored, so any View may be passed.
        if (TextUtils.isEmpty(saved) || !(view instanceof AutoCompleteTextView)) {
            return;
        }
        // The saved text must be a JSON string array; any other JSON makes Gson throw
        // JsonSyntaxException.
        List<String> history = new Gson().fromJson(saved, STRING_LIST);
        ((AutoCompleteTextView) view).setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, history));
    }

    /**
     * Every alias here replaces the view's adapter. None of them changes the view's text, setText
     * included.
     */
    public static void setDropDownItems(View view, String saved) { setSuggestions(view, saved); }
    public static void setDropDownData(View view, String saved) { setSuggestions(view, saved); }
    public static void setDropdownItems(View view, String saved) { setSuggestions(view, saved); }
    public static void showSuggestions(View view, String saved) { setSuggestions(view, saved); }
    public static void bindSuggestions(View view, String saved) { setSuggestions(view, saved); }
    public static void fillSuggestions(View view, String saved) { setSuggestions(view, saved); }
    public static void filterDropDown(View view, String saved) { setSuggestions(view, saved); }
    public static void setHistoryAdapter(View view, String saved) { setSuggestions(view, saved); }
    public static void setDropdownAdapter(View view, String saved) { setSuggestions(view, saved); }
    public static void setAutoCompleteItems(View view, String saved) { setSuggestions(view, saved); }
    public static void bindDropDown(View view, String saved) { setSuggestions(view, saved); }
    public static void populate(View view, String saved) { setSuggestions(view, saved); }
    public static void setText(View view, String saved) { setSuggestions(view, saved); }
    public static void fillDropDown(View view, String saved) { setSuggestions(view, saved); }
    public static void fillDropdown(View view, String saved) { setSuggestions(view, saved); }
    public static void setSuggestionText(View view, String saved) { setSuggestions(view, saved); }

    // ---- focus and read-only state of the input lists ----

    /**
     * Closes open drop-downs, clears focus and hides the keyboard before a picker, popup or
     * submit. A null list does nothing.
     */
    public static void clearFocus(List<?> views) {
        if (views == null) {
            return;
        }
        for (Object item : views) {
            // Each element is cast to View, so the list must hold only views, and a null element
            // throws at clearFocus.
            View view = (View) item;
            // Only autocomplete views have a drop-down to close; other views go straight to losing
            // focus.
            if (view instanceof AutoCompleteTextView) {
                ((AutoCompleteTextView) view).dismissDropDown();
            }
            view.clearFocus();
            // The input method manager is looked up per view so each view's own window token is
            // used.
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // If no input method manager is returned, the view only loses focus.
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Each of these aliases only closes drop-downs, clears focus and hides the keyboard. None of
     * them clears text or errors or enables a view.
     */
    public static void clearInputFocus(List<?> views) { clearFocus(views); }
    public static void clearAutoCompleteViews(List<?> views) { clearFocus(views); }
    public static void clearErrors(List<?> views) { clearFocus(views); }
    public static void clearError(List<?> views) { clearFocus(views); }
    public static void clearInputErrors(List<?> views) { clearFocus(views); }
    public static void resetViews(List<?> views) { clearFocus(views); }
    public static void resetInputs(List<?> views) { clearFocus(views); }
    public static void clearInputs(List<?> views) { clearFocus(views); }
    public static void clearFields(List<?> views) { clearFocus(views); }
    public static void clearEditTexts(List<?> views) { clearFocus(views); }
    public static void resetAutoComplete(List<?> views) { clearFocus(views); }
    public static void resetEditors(List<?> views) { clearFocus(views); }
    public static void dismissAll(List<?> views) { clearFocus(views); }
    public static void dismissDropDowns(List<?> views) { clearFocus(views); }
    public static void dismissInputs(List<?> views) { clearFocus(views); }
    public static void hideDropDown(List<?> views) { clearFocus(views); }
    public static void hideDropDowns(List<?> views) { clearFocus(views); }
    public static void hideKeyboard(List<?> views) { clearFocus(views); }
    public static void hideSoftInput(List<?> views) { clearFocus(views); }
    public static void hideSoftKeyboard(List<?> views) { clearFocus(views); }
    public static void releaseFocus(List<?> views) { clearFocus(views); }
    public static void releaseInputs(List<?> views) { clearFocus(views); }
    public static void prepareInputs(List<?> views) { clearFocus(views); }
    public static void checkInputs(List<?> views) { clearFocus(views); }
    public static void finishEditing(List<?> views) { clearFocus(views); }
    public static void finishInput(List<?> views) { clearFocus(views); }
    public static void enableViews(List<?> views) { clearFocus(views); }
    public static void enableEditTexts(List<?> views) { clearFocus(views); }
    public static void updateViews(List<?> views) { clearFocus(views); }
    public static void markChanged(List<?> views) { clearFocus(views); }
    public static void clear(List<?> views) { clearFocus(views); }
    public static void dismissPopup(List<?> views) { clearFocus(views); }
    public static void dismiss(List<?> views) { clearFocus(views); }

    /**
     * Read-only mode: every view in the list is disabled, so it can be neither edited nor
     * tapped.
     */
    public static void disableInputs(List<?> views) {
        // Unlike clearFocus, there is no null check here, so the list itself must not be null.
        // Nothing in this class enables the views again.
        for (Object item : views) {
            ((View) item).setEnabled(false);
        }
    }

    /**
     * Each alias here only disables the views.
     */
    public static void disableInput(List<?> views) { disableInputs(views); }
    public static void disableViews(List<?> views) { disableInputs(views); }
    public static void disableAll(List<?> views) { disableInputs(views); }
    public static void disableEditTexts(List<?> views) { disableInputs(views); }
    public static void disableEditing(List<?> views) { disableInputs(views); }
    public static void disable(List<?> views) { disableInputs(views); }
    public static void lockInputs(List<?> views) { disableInputs(views); }
    public static void lockEditors(List<?> views) { disableInputs(views); }
    // Its only caller calls it in read-only mode.
    public static void unlockInputs(List<?> views) { disableInputs(views); }
    public static void setReadOnly(List<?> views) { disableInputs(views); }
    public static void setInputsReadOnly(List<?> views) { disableInputs(views); }
    public static void restoreInputErrors(List<?> views) { disableInputs(views); }
    public static void setupAutoComplete(List<?> views) { disableInputs(views); }
    public static void setupInputs(List<?> views) { disableInputs(views); }
    public static void initInputViews(List<?> views) { disableInputs(views); }
    public static void attachInputs(List<?> views) { disableInputs(views); }

    // ---- option labels ----

    /**
     * Option texts are shown as written: their letter prefix ("A.") is what the forms submit and
     * match on when restoring a choice.
     */
    public static String formatOption(String text) {
        // The argument is returned untouched, null included.
        return text;
    }

    /**
     * All of these aliases return their argument unchanged. resolveText(String) overloads
     * resolveText(List, String), and the argument count picks which one runs.
     */
    public static String formatOptionText(String text) { return formatOption(text); }
    public static String formatText(String text) { return formatOption(text); }
    public static String optionText(String text) { return formatOption(text); }
    public static String translate(String text) { return formatOption(text); }
    public static String resolveText(String text) { return formatOption(text); }

    // ---- map ----

    /**
     * Centres the map on the point and shows it as the my-location mark (the forms enable the
     * my-location layer when they set the map up).
     */
    public static void moveMapTo(BaiduMap baiduMap, double latitude, double longitude) {
        // LatLng is needed for the map status, while MyLocationData takes the raw degrees; both
        // describe the same point.
        LatLng latLng = new LatLng(latitude, longitude);
        // Accuracy, direction and speed stay at the builder defaults.
        baiduMap.setMyLocationData(new MyLocationData.Builder().latitude(latitude).longitude(longitude).build());
        // newLatLng changes only the centre and keeps the current zoom.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
    }

    /**
     * Each alias here takes latitude before longitude, as moveMapTo does.
     */
    public static void moveToLocation(BaiduMap map, double lat, double lng) { moveMapTo(map, lat, lng); }
    public static void showLocation(BaiduMap map, double lat, double lng) { moveMapTo(map, lat, lng); }
    public static void moveMapCenter(BaiduMap map, double lat, double lng) { moveMapTo(map, lat, lng); }
    public static void moveCamera(BaiduMap map, double lat, double lng) { moveMapTo(map, lat, lng); }
    public static void showLocationOnMap(BaiduMap map, double lat, double lng) { moveMapTo(map, lat, lng); }
    public static void moveTo(BaiduMap map, double lat, double lng) { moveMapTo(map, lat, lng); }
    public static void moveMap(BaiduMap map, double lat, double lng) { moveMapTo(map, lat, lng); }
    public static void animateMapTo(BaiduMap map, double lat, double lng) { moveMapTo(map, lat, lng); }
    public static void setMapCenter(BaiduMap map, double lat, double lng) { moveMapTo(map, lat, lng); }
}
