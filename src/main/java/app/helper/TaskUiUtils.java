/*
 * Stateless static helpers that copy text from TextViews and MyAutoCompleteTextView inputs into
 * TaskItem fields (STF_ISD_ItemName, STF_ISD_ItemValue, STF_Sort and others), grow caller-owned
 * StringBuilders, and append finished items to caller-owned lists. The helpers chain together. One
 * starts an item with an id and name and returns an empty builder. Others fill that builder, write
 * it or a slice of it as the value with a sort number, add the item to a list and hand back a
 * fresh TaskItem for the next entry. Further helpers join strings, sort a de-duplicated
 * collection, post an EventBus action and cap a picture selection. The second half gives many
 * helpers extra names that forward unchanged, and forwards four calls to app.util.ViewUtils.
 */
package app.helper;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.azhon.basic.utils.SharePreUtil;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.azhon.basic.view.time.DatePickerFragment;
import com.baidu.mapapi.map.BaiduMap;
import com.luck.picture.lib.PictureSelectionModel;
import com.zenvira.tender.bean.TaskItem;

import com.azhon.basic.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Has no fields, so every method works only on the objects passed in and keeps nothing between
 * calls.
 */
public class TaskUiUtils {

    /**
     * Returns a new builder holding first, separator and second in that order, ready for further
     * appends; a null argument is appended as the text "null".
     */
    public static StringBuilder joinThree(String first, String separator, String second) {
        return new StringBuilder().append(first).append(separator).append(second);
    }

    /**
     * Copies the set into a new ArrayList in the set's iteration order, then sorts by natural
     * ordering, so the elements must be mutually Comparable or Collections.sort throws
     * ClassCastException. The set itself is not reordered. Example: a LinkedHashSet holding "b",
     * "a" yields ["a", "b"].
     */
    public static ArrayList sortedList(LinkedHashSet set) {
        ArrayList list = new ArrayList(set);
        Collections.sort(list);
        return list;
    }

    /**
     * Writes both fields onto the task in place; setTaskIdNameNewBuilder does the same and also
     * returns an empty builder.
     */
    public static void setTaskIdAndName(int id, TaskItem task, String name) {
        task.setSTF_STS_ID(id);
        task.setSTF_ISD_ItemName(name);
    }

    /**
     * The category is written to task, but only item is appended to list; the two are separate
     * parameters. When they are the same object, the list holds that updated object. The list is
     * raw, so nothing checks the element type.
     */
    public static void addTaskWithCategory(int category, TaskItem task, List list, TaskItem item) {
        task.setSTF_IDT_SysCateGoryControl(category);
        list.add(item);
    }

    /**
     * Wraps action in a new MessageEvent and posts it on the given bus; delivery to subscribers is
     * left to EventBus.
     */
    public static void postAction(int action, EventBus eventBus) {
        eventBus.post(new MessageEvent(action));
    }

    /**
     * Stores a String snapshot of the view's current text, so later edits in the view do not
     * change the task.
     */
    public static void setTaskNameFromView(TextView view, TaskItem task) {
        task.setSTF_ISD_ItemName(view.getText().toString());
    }

    /**
     * The list goes only to ViewUtils.clearFocus; the returned fragment is built without it.
     */
    public static DatePickerFragment createDatePicker(List list) {
        // clearFocus runs before the fragment is constructed, so focus is already cleared when the
        // caller receives the picker.
        app.util.ViewUtils.clearFocus(list);
        return new DatePickerFragment();
    }

    /**
     * Stores the view text as the value and sets the sort; unlike setTaskValueSortAndAdd it adds
     * the task to no list.
     */
    public static void setTaskValueAndSort(TextView view, TaskItem task, int sort) {
        task.setSTF_ISD_ItemValue(view.getText().toString());
        task.setSTF_Sort(sort);
    }

    /**
     * The name comes from the view while the value comes from the argument, so one call fills
     * name, value and sort together.
     */
    public static void setTaskNameValueSort(TextView view, TaskItem task, String value, int sort) {
        task.setSTF_ISD_ItemName(view.getText().toString());
        task.setSTF_ISD_ItemValue(value);
        task.setSTF_Sort(sort);
    }

    /**
     * Mutates the caller's builder and passes its whole content to ToastUtils.showShort, not just
     * the view text. A builder holding "Please enter " plus view text "Phone" gives "Please enter
     * Phone", and the builder keeps that text afterwards.
     */
    public static void appendAndToast(TextView view, StringBuilder builder) {
        builder.append(view.getText().toString());
        ToastUtils.showShort(builder.toString());
    }

    /**
     * The caller's builder is the result. Builder "A", view text "B" and suffix "," leave "AB,".
     */
    public static void appendViewTextAndSuffix(TextView view, StringBuilder builder, String suffix) {
        builder.append(view.getText().toString());
        builder.append(suffix);
    }

    /**
     * Adds the view's text as a String; an empty view adds "" rather than being skipped.
     */
    public static void addViewText(TextView view, List list) {
        list.add(view.getText().toString());
    }

    /**
     * Same as setTaskValueAndSort, but reads from a MyAutoCompleteTextView.
     */
    public static void setTaskValueFromInput(MyAutoCompleteTextView input, TaskItem task, int sort) {
        task.setSTF_ISD_ItemValue(input.getText().toString());
        task.setSTF_Sort(sort);
    }

    /**
     * Fills value and sort on task, then appends item. It returns nothing, unlike
     * setTaskFromInputAndAddNew, which also hands back a fresh TaskItem.
     */
    public static void setTaskValueSortAndAdd(MyAutoCompleteTextView input, TaskItem task, int sort, List list, TaskItem item) {
        task.setSTF_ISD_ItemValue(input.getText().toString());
        task.setSTF_Sort(sort);
        list.add(item);
    }

    /**
     * Sets value and sort without touching any view or list; nine of the aliases below forward
     * here.
     */
    public static void setTaskValueSortOnly(TaskItem task, String value, int sort) {
        task.setSTF_ISD_ItemValue(value);
        task.setSTF_Sort(sort);
    }

    /**
     * first and second are joined into one String before a single append, so first "x" and second
     * "," add "x,".
     */
    public static void appendConcat(String first, String second, StringBuilder builder) {
        builder.append(first + second);
    }

    /**
     * Limits the remaining picks to maxSize minus the number already in list: maxSize 9 with 3
     * entries gives maxSelectNum(6). The difference is passed on as computed, so a list holding
     * maxSize or more entries gives 0 or a negative count. The other three options are set on the
     * same model, which is returned for more chaining.
     */
    public static PictureSelectionModel configurePictureSelection(List list, int maxSize, PictureSelectionModel model, boolean isCamera, boolean isCompress, int minCompressSize) {
        return model.maxSelectNum(maxSize - list.size()).isCamera(isCamera).isCompress(isCompress).minimumCompressSize(minCompressSize);
    }

    /**
     * Appends the double in Double.toString form, so 3.0 becomes "3.0" and 116.5 becomes "116.5".
     * It then stores the builder's whole content as the value, with any earlier builder text in
     * front.
     */
    public static void appendDoubleToTaskValue(StringBuilder builder, double value, TaskItem task, int sort) {
        builder.append(value);
        task.setSTF_ISD_ItemValue(builder.toString());
        task.setSTF_Sort(sort);
    }

    /**
     * Note the argument order: endOffset comes before startIndex. The stored value is
     * builder.substring(startIndex, length - endOffset), so endOffset drops characters from the
     * end: "a,b," with startIndex 0 and endOffset 1 gives "a,b". Out-of-range bounds make
     * substring throw StringIndexOutOfBoundsException before any setter runs, leaving the task
     * unchanged. The builder itself is not modified.
     */
    public static void setTaskValueSubstring(StringBuilder builder, int endOffset, int startIndex, TaskItem task, int sort) {
        task.setSTF_ISD_ItemValue(builder.substring(startIndex, builder.length() - endOffset));
        task.setSTF_Sort(sort);
    }

    /**
     * Appends value, then suffix, then stores the whole builder: builder "Floor ", value 3 and
     * suffix "F" give "Floor 3F". The builder keeps the appended text.
     */
    public static void appendIntAndSetTask(StringBuilder builder, int value, String suffix, TaskItem task, int sort) {
        builder.append(value);
        builder.append(suffix);
        task.setSTF_ISD_ItemValue(builder.toString());
        task.setSTF_Sort(sort);
    }

    /**
     * The view is set to the builder's full accumulated text, so repeated calls with one builder
     * show a growing string.
     */
    public static void appendAndSetText(StringBuilder builder, String text, TextView view) {
        builder.append(text);
        view.setText(builder.toString());
    }

    /**
     * TextUtils.isEmpty is true only for zero length here, so whitespace-only text such as "  "
     * counts as non-empty.
     */
    public static boolean isViewTextEmpty(TextView view) {
        return TextUtils.isEmpty(view.getText().toString());
    }

    /**
     * Linear mapping: subtract inputMin, multiply by scale, add offset. Example: value 5, inputMin
     * 0, scale 2 and offset 10 give 20. Nothing clamps the result.
     */
    public static float mapRange(float value, float inputMin, float scale, float offset) {
        return (value - inputMin) * scale + offset;
    }

    /**
     * Does the same as addTaskWithCategory, then returns a new empty TaskItem for the next entry.
     * The added item stays in the list by reference.
     */
    public static TaskItem addTaskAndCreate(int category, TaskItem task, List list, TaskItem item) {
        task.setSTF_IDT_SysCateGoryControl(category);
        list.add(item);
        return new TaskItem();
    }

    /**
     * Fills value and sort, appends item, and returns indexA + indexB. The sum is plain int
     * addition that wraps on overflow, and neither index is checked against list.
     */
    public static int addAndSumIndexes(TaskItem task, String value, int sort, int indexA, int indexB, List list, TaskItem item) {
        task.setSTF_ISD_ItemValue(value);
        task.setSTF_Sort(sort);
        list.add(item);
        return indexA + indexB;
    }

    /**
     * Reads the view text as the value, appends item, and returns a new TaskItem for the next
     * entry.
     */
    public static TaskItem setTaskFromViewAndAdd(TextView view, TaskItem task, int sort, List list, TaskItem item) {
        task.setSTF_ISD_ItemValue(view.getText().toString());
        task.setSTF_Sort(sort);
        list.add(item);
        return new TaskItem();
    }

    /**
     * Same as setTaskValueSortOnly plus the add step; the returned TaskItem is new and empty, not
     * item.
     */
    public static TaskItem setTaskValueSortAddNew(TaskItem task, String value, int sort, List list, TaskItem item) {
        task.setSTF_ISD_ItemValue(value);
        task.setSTF_Sort(sort);
        list.add(item);
        return new TaskItem();
    }

    /**
     * Same flow as setTaskFromViewAndAdd, reading from the autocomplete input.
     */
    public static TaskItem setTaskFromInputAndAddNew(MyAutoCompleteTextView input, TaskItem task, int sort, List list, TaskItem item) {
        task.setSTF_ISD_ItemValue(input.getText().toString());
        task.setSTF_Sort(sort);
        list.add(item);
        return new TaskItem();
    }

    /**
     * Combines setTaskValueSubstring with the add-and-renew step. If substring throws, nothing is
     * written or added.
     */
    public static TaskItem setSubstringAndAddNew(StringBuilder builder, int endOffset, int startIndex, TaskItem task, int sort, List list, TaskItem item) {
        task.setSTF_ISD_ItemValue(builder.substring(startIndex, builder.length() - endOffset));
        task.setSTF_Sort(sort);
        list.add(item);
        return new TaskItem();
    }

    /**
     * String.trim removes leading and trailing characters up to U+0020, so spaces, tabs and
     * newlines go, but other whitespace such as U+3000 stays.
     */
    public static String getTrimmedText(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * The view's text is not returned. It is passed as the first argument to
     * SharePreUtil.getString with fallback as the second, and that call's result is returned.
     */
    public static String getPrefString(TextView view, String fallback) {
        return SharePreUtil.getString(view.getText().toString(), fallback);
    }

    /**
     * Appends to the caller's builder and returns the whole accumulated text, not only the view
     * text.
     */
    public static String appendViewTextAndGet(TextView view, StringBuilder builder) {
        builder.append(view.getText().toString());
        return builder.toString();
    }

    /**
     * Trimmed the same way as getTrimmedText.
     */
    public static String getTrimmedInputText(MyAutoCompleteTextView input) {
        return input.getText().toString().trim();
    }

    /**
     * Plain String concatenation: prefix "No." and 7 give "No.7"; a null prefix renders as "null".
     */
    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatStringLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * The Uri contributes its toString(); a null uri adds "null".
     */
    public static String concatStringUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    /**
     * The fragment contributes its toString() between prefix and suffix.
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatTwo(String left, String right) {
        return left + right;
    }

    public static String concatThree(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    /**
     * Like appendIntAndSetTask without a task: it appends value and suffix and returns the
     * builder's full text.
     */
    public static String appendIntAndGet(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The returned text includes anything already in the builder before first and second.
     */
    public static String appendTwoAndGet(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Sets id and name, then returns a new empty builder. The value can then be built with
     * appendIntAndSetTask, appendDoubleToTaskValue or setTaskValueSubstring.
     */
    public static StringBuilder setTaskIdNameNewBuilder(int id, TaskItem task, String name) {
        task.setSTF_STS_ID(id);
        task.setSTF_ISD_ItemName(name);
        return new StringBuilder();
    }

    /**
     * The name comes from the view; the returned builder is new and empty and does not hold the
     * view text.
     */
    public static StringBuilder setTaskNameNewBuilder(TextView view, TaskItem task) {
        task.setSTF_ISD_ItemName(view.getText().toString());
        return new StringBuilder();
    }

    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder concatStringIntString(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder concatTwoBuilder(String left, String right) {
        return new StringBuilder().append(left).append(right);
    }

    // ---- The same helpers under the names other callers use ----

    public static void setItemName(TextView view, TaskItem task) { setTaskNameFromView(view, task); }
    /**
     * These, like setItemName, copy the view text into STF_ISD_ItemName.
     */
    public static void setTaskName(TextView view, TaskItem task) { setTaskNameFromView(view, task); }
    public static void setItemTitle(TextView view, TaskItem task) { setTaskNameFromView(view, task); }

    /**
     * Both return a new builder already holding text.
     */
    public static StringBuilder newBuilder(String text) { return newBuilderWith(text); }
    public static StringBuilder builderOf(String text) { return newBuilderWith(text); }

    /**
     * These return nothing. The two-argument appendText overload below returns the builder's text
     * instead.
     */
    public static void appendText(TextView view, StringBuilder builder, String suffix) { appendViewTextAndSuffix(view, builder, suffix); }
    public static void appendTextWithSeparator(TextView view, StringBuilder builder, String suffix) { appendViewTextAndSuffix(view, builder, suffix); }
    public static void appendViewText(TextView view, StringBuilder builder, String suffix) { appendViewTextAndSuffix(view, builder, suffix); }

    /**
     * appendText is overloaded. This two-argument form returns the accumulated String, while the
     * three-argument form above appends a suffix and returns nothing.
     */
    public static String appendText(TextView view, StringBuilder builder) { return appendViewTextAndGet(view, builder); }
    public static String appendLabel(TextView view, StringBuilder builder) { return appendViewTextAndGet(view, builder); }
    public static String buildWithText(TextView view, StringBuilder builder) { return appendViewTextAndGet(view, builder); }
    public static String appendTextToString(TextView view, StringBuilder builder) { return appendViewTextAndGet(view, builder); }

    /**
     * All four pass the whole builder content, not only the view text, to ToastUtils.showShort.
     */
    public static void showHint(TextView view, StringBuilder builder) { appendAndToast(view, builder); }
    public static void showRequiredHint(TextView view, StringBuilder builder) { appendAndToast(view, builder); }
    public static void showTip(TextView view, StringBuilder builder) { appendAndToast(view, builder); }
    public static void showPrompt(TextView view, StringBuilder builder) { appendAndToast(view, builder); }

    /**
     * Overloads differ by arity. Each two-argument form here, including getText(view, fallback),
     * goes to getPrefString and returns what SharePreUtil.getString gives for the view text. The
     * one-argument forms return the view's own trimmed text.
     */
    public static String getInputText(TextView view, String fallback) { return getPrefString(view, fallback); }
    public static String textOf(TextView view, String fallback) { return getPrefString(view, fallback); }
    public static String readText(TextView view, String fallback) { return getPrefString(view, fallback); }
    public static String getViewText(TextView view, String fallback) { return getPrefString(view, fallback); }
    public static String getText(TextView view, String fallback) { return getPrefString(view, fallback); }
    /**
     * This one-argument getText trims the view's own text and does not consult SharePreUtil,
     * unlike the two-argument getText.
     */
    public static String getText(TextView view) { return getTrimmedText(view); }
    public static String getHistoryText(TextView view, String fallback) { return getPrefString(view, fallback); }

    /**
     * Each returns the trimmed view text. getInputText, getViewText and textOf also have
     * two-argument overloads above that behave differently.
     */
    public static String getInputText(TextView view) { return getTrimmedText(view); }
    public static String getViewText(TextView view) { return getTrimmedText(view); }
    public static String inputText(TextView view) { return getTrimmedText(view); }
    public static String textOf(TextView view) { return getTrimmedText(view); }
    public static String inputTextOf(TextView view) { return getTrimmedText(view); }
    public static String displayedText(TextView view) { return getTrimmedText(view); }

    public static boolean isTextEmpty(TextView view) { return isViewTextEmpty(view); }

    /**
     * All six add the raw, untrimmed view text to the list.
     */
    public static void addText(TextView view, List list) { addViewText(view, list); }
    public static void addItemName(TextView view, List list) { addViewText(view, list); }
    public static void addLabel(TextView view, List list) { addViewText(view, list); }
    public static void addLabelText(TextView view, List list) { addViewText(view, list); }
    public static void collectText(TextView view, List list) { addViewText(view, list); }
    public static void applyLabel(TextView view, List list) { addViewText(view, list); }

    /**
     * addValueItem is overloaded with different return types. This form returns a fresh TaskItem;
     * the form with indexA and indexB returns their sum.
     */
    public static TaskItem addValueItem(TaskItem task, String value, int sort, List list, TaskItem item) { return setTaskValueSortAddNew(task, value, sort, list, item); }
    public static int addValueItem(TaskItem task, String value, int sort, int indexA, int indexB, List list, TaskItem item) { return addAndSumIndexes(task, value, sort, indexA, indexB, list, item); }

    /**
     * All eight read the view text into the value, add item and return a fresh TaskItem.
     */
    public static TaskItem addInputItem(TextView view, TaskItem task, int sort, List list, TaskItem item) { return setTaskFromViewAndAdd(view, task, sort, list, item); }
    public static TaskItem addTextItem(TextView view, TaskItem task, int sort, List list, TaskItem item) { return setTaskFromViewAndAdd(view, task, sort, list, item); }
    public static TaskItem addInputValueItem(TextView view, TaskItem task, int sort, List list, TaskItem item) { return setTaskFromViewAndAdd(view, task, sort, list, item); }
    public static TaskItem addTaskFromInput(TextView view, TaskItem task, int sort, List list, TaskItem item) { return setTaskFromViewAndAdd(view, task, sort, list, item); }
    public static TaskItem addViewItem(TextView view, TaskItem task, int sort, List list, TaskItem item) { return setTaskFromViewAndAdd(view, task, sort, list, item); }
    public static TaskItem addLastInputItem(TextView view, TaskItem task, int sort, List list, TaskItem item) { return setTaskFromViewAndAdd(view, task, sort, list, item); }
    public static TaskItem addTextValueItem(TextView view, TaskItem task, int sort, List list, TaskItem item) { return setTaskFromViewAndAdd(view, task, sort, list, item); }
    public static TaskItem addInputValue(TextView view, TaskItem task, int sort, List list, TaskItem item) { return setTaskFromViewAndAdd(view, task, sort, list, item); }

    /**
     * addAndCreateNext returns a fresh TaskItem; addItem and addTask return nothing.
     */
    public static TaskItem addAndCreateNext(int category, TaskItem task, List list, TaskItem item) { return addTaskAndCreate(category, task, list, item); }
    public static void addItem(int category, TaskItem task, List list, TaskItem item) { addTaskWithCategory(category, task, list, item); }
    public static void addTask(int category, TaskItem task, List list, TaskItem item) { addTaskWithCategory(category, task, list, item); }

    /**
     * setItemValue is overloaded. This form reads the view text, while the StringBuilder form
     * below appends a double instead.
     */
    public static void setItemValue(TextView view, TaskItem task, int sort) { setTaskValueAndSort(view, task, sort); }
    public static void setInputItemValue(TextView view, TaskItem task, int sort) { setTaskValueAndSort(view, task, sort); }
    public static void setInputValue(TextView view, TaskItem task, int sort) { setTaskValueAndSort(view, task, sort); }

    /**
     * These four append the double and store the whole builder as the value.
     */
    public static void setItemValue(StringBuilder builder, double value, TaskItem task, int sort) { appendDoubleToTaskValue(builder, value, task, sort); }
    public static void appendValueAndSort(StringBuilder builder, double value, TaskItem task, int sort) { appendDoubleToTaskValue(builder, value, task, sort); }
    public static void setLocationValue(StringBuilder builder, double value, TaskItem task, int sort) { appendDoubleToTaskValue(builder, value, task, sort); }
    public static void appendDoubleValue(StringBuilder builder, double value, TaskItem task, int sort) { appendDoubleToTaskValue(builder, value, task, sort); }

    /**
     * appendValueAndSort is overloaded. This form appends an int and a suffix, while the form
     * above appends a double.
     */
    public static void appendValueAndSort(StringBuilder builder, int value, String suffix, TaskItem task, int sort) { appendIntAndSetTask(builder, value, suffix, task, sort); }
    public static void finishItemValue(StringBuilder builder, int value, String suffix, TaskItem task, int sort) { appendIntAndSetTask(builder, value, suffix, task, sort); }
    public static void setBuiltValue(StringBuilder builder, int value, String suffix, TaskItem task, int sort) { appendIntAndSetTask(builder, value, suffix, task, sort); }
    public static void setJoinedValue(StringBuilder builder, int value, String suffix, TaskItem task, int sort) { appendIntAndSetTask(builder, value, suffix, task, sort); }

    /**
     * All nine store value and sort only and touch no list or view.
     */
    public static void setTaskValue(TaskItem task, String value, int sort) { setTaskValueSortOnly(task, value, sort); }
    public static void setTaskStringValue(TaskItem task, String value, int sort) { setTaskValueSortOnly(task, value, sort); }
    public static void setValueAndSort(TaskItem task, String value, int sort) { setTaskValueSortOnly(task, value, sort); }
    public static void setTaskValueWithSort(TaskItem task, String value, int sort) { setTaskValueSortOnly(task, value, sort); }
    public static void setTaskChoiceValue(TaskItem task, String value, int sort) { setTaskValueSortOnly(task, value, sort); }
    public static void setTaskChoice(TaskItem task, String value, int sort) { setTaskValueSortOnly(task, value, sort); }
    public static void setTaskValueText(TaskItem task, String value, int sort) { setTaskValueSortOnly(task, value, sort); }
    public static void setTaskValueFromChoice(TaskItem task, String value, int sort) { setTaskValueSortOnly(task, value, sort); }
    public static void setTaskRadioValue(TaskItem task, String value, int sort) { setTaskValueSortOnly(task, value, sort); }

    /**
     * Both take the name from the view and the value from the argument.
     */
    public static void setTaskNameValueAndSort(TextView view, TaskItem task, String value, int sort) { setTaskNameValueSort(view, task, value, sort); }
    public static void setNameAndValue(TextView view, TaskItem task, String value, int sort) { setTaskNameValueSort(view, task, value, sort); }

    public static void setIdAndName(int id, TaskItem task, String name) { setTaskIdAndName(id, task, name); }

    /**
     * startItemValue is overloaded. This form sets id and name from arguments, while the TextView
     * form below takes the name from the view and sets no id.
     */
    public static StringBuilder startItemValue(int id, TaskItem task, String name) { return setTaskIdNameNewBuilder(id, task, name); }
    public static StringBuilder startItem(int id, TaskItem task, String name) { return setTaskIdNameNewBuilder(id, task, name); }
    public static StringBuilder startNamedValue(int id, TaskItem task, String name) { return setTaskIdNameNewBuilder(id, task, name); }

    /**
     * All eight take the name from the view and return a new empty builder.
     */
    public static StringBuilder startItemValue(TextView view, TaskItem task) { return setTaskNameNewBuilder(view, task); }
    public static StringBuilder startItemBuilder(TextView view, TaskItem task) { return setTaskNameNewBuilder(view, task); }
    public static StringBuilder nameWithBuilder(TextView view, TaskItem task) { return setTaskNameNewBuilder(view, task); }
    public static StringBuilder setTitleAndNewBuilder(TextView view, TaskItem task) { return setTaskNameNewBuilder(view, task); }
    public static StringBuilder nameAndBuilder(TextView view, TaskItem task) { return setTaskNameNewBuilder(view, task); }
    public static StringBuilder startValue(TextView view, TaskItem task) { return setTaskNameNewBuilder(view, task); }
    public static StringBuilder setNameAndCreateBuilder(TextView view, TaskItem task) { return setTaskNameNewBuilder(view, task); }
    public static StringBuilder itemNameBuilder(TextView view, TaskItem task) { return setTaskNameNewBuilder(view, task); }

    /**
     * These keep the same endOffset-before-startIndex order as setTaskValueSubstring.
     */
    public static void setTrimmedValue(StringBuilder builder, int endOffset, int startIndex, TaskItem task, int sort) { setTaskValueSubstring(builder, endOffset, startIndex, task, sort); }
    public static TaskItem addTrimmedItem(StringBuilder builder, int endOffset, int startIndex, TaskItem task, int sort, List list, TaskItem item) { return setSubstringAndAddNew(builder, endOffset, startIndex, task, sort, list, item); }

    /**
     * Both append first+second as one string; no separator is added beyond what the two arguments
     * contain.
     */
    public static void appendWithSeparator(String first, String second, StringBuilder builder) { appendConcat(first, second, builder); }
    public static void appendTo(String first, String second, StringBuilder builder) { appendConcat(first, second, builder); }

    /**
     * All four leave the view showing the builder's full accumulated text.
     */
    public static void appendAndShow(StringBuilder builder, String text, TextView view) { appendAndSetText(builder, text, view); }
    public static void append(StringBuilder builder, String text, TextView view) { appendAndSetText(builder, text, view); }
    public static void appendAndSet(StringBuilder builder, String text, TextView view) { appendAndSetText(builder, text, view); }
    public static void appendToView(StringBuilder builder, String text, TextView view) { appendAndSetText(builder, text, view); }

    /**
     * Appends both strings to the caller's builder, so the returned text includes anything already
     * in it.
     */
    public static String concat(StringBuilder builder, String first, String second) { return appendTwoAndGet(builder, first, second); }

    /**
     * Both de-duplicate through a LinkedHashSet and then sort, so toList also sorts: [3, 1, 3, 2]
     * gives [1, 2, 3]. The elements must be mutually Comparable.
     */
    public static ArrayList toList(Collection values) { return sortedList(new LinkedHashSet(values)); }
    public static ArrayList toSortedList(Collection values) { return sortedList(new LinkedHashSet(values)); }

    /**
     * All nine set maxSelectNum to maxSize minus list.size() and return the same model.
     */
    public static PictureSelectionModel applySelectionOptions(List list, int maxSize, PictureSelectionModel model, boolean isCamera, boolean isCompress, int minCompressSize) { return configurePictureSelection(list, maxSize, model, isCamera, isCompress, minCompressSize); }
    public static PictureSelectionModel configureSelection(List list, int maxSize, PictureSelectionModel model, boolean isCamera, boolean isCompress, int minCompressSize) { return configurePictureSelection(list, maxSize, model, isCamera, isCompress, minCompressSize); }
    public static PictureSelectionModel applyImageOptions(List list, int maxSize, PictureSelectionModel model, boolean isCamera, boolean isCompress, int minCompressSize) { return configurePictureSelection(list, maxSize, model, isCamera, isCompress, minCompressSize); }
    public static PictureSelectionModel applySelectionConfig(List list, int maxSize, PictureSelectionModel model, boolean isCamera, boolean isCompress, int minCompressSize) { return configurePictureSelection(list, maxSize, model, isCamera, isCompress, minCompressSize); }
    public static PictureSelectionModel applyImageSelection(List list, int maxSize, PictureSelectionModel model, boolean isCamera, boolean isCompress, int minCompressSize) { return configurePictureSelection(list, maxSize, model, isCamera, isCompress, minCompressSize); }
    public static PictureSelectionModel applySelection(List list, int maxSize, PictureSelectionModel model, boolean isCamera, boolean isCompress, int minCompressSize) { return configurePictureSelection(list, maxSize, model, isCamera, isCompress, minCompressSize); }
    public static PictureSelectionModel configSelection(List list, int maxSize, PictureSelectionModel model, boolean isCamera, boolean isCompress, int minCompressSize) { return configurePictureSelection(list, maxSize, model, isCamera, isCompress, minCompressSize); }
    public static PictureSelectionModel applyPhotoOptions(List list, int maxSize, PictureSelectionModel model, boolean isCamera, boolean isCompress, int minCompressSize) { return configurePictureSelection(list, maxSize, model, isCamera, isCompress, minCompressSize); }
    public static PictureSelectionModel configureImageSelection(List list, int maxSize, PictureSelectionModel model, boolean isCamera, boolean isCompress, int minCompressSize) { return configurePictureSelection(list, maxSize, model, isCamera, isCompress, minCompressSize); }

    /**
     * Both call ViewUtils.clearFocus on list first, then return a new DatePickerFragment.
     */
    public static DatePickerFragment buildDatePicker(List list) { return createDatePicker(list); }
    public static DatePickerFragment newDatePicker(List list) { return createDatePicker(list); }

    /**
     * setDataLiscener posts the action immediately, exactly like postEvent; it registers no
     * listener.
     */
    public static void postEvent(int action, EventBus eventBus) { postAction(action, eventBus); }
    public static void setDataLiscener(int action, EventBus eventBus) { postAction(action, eventBus); }

    /**
     * These four forward unchanged to app.util.ViewUtils and add no checks of their own.
     */
    public static String getItemValue(List items, String label) { return app.util.ViewUtils.findValue(items, label); }
    public static void clearInputFocus(List views) { app.util.ViewUtils.clearFocus(views); }
    public static void disableInputs(List views) { app.util.ViewUtils.disableInputs(views); }
    public static void moveMapTo(BaiduMap baiduMap, double latitude, double longitude) { app.util.ViewUtils.moveMapTo(baiduMap, latitude, longitude); }
}
