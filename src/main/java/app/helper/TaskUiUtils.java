package app.helper;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.d.b.r3.a2;
import c.d.b.r3.t;
import c.d.b.r3.z1;

import com.azhon.basic.utils.SharePreUtil;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.azhon.basic.view.time.DatePickerFragment;
import com.baidu.platform.comjni.map.basemap.NABaseMap;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelectionModel;
import com.tencent.bugly.proguard.k_2;
import com.zenvira.tender.bean.TaskItem;

import e.c.a.b.b;

import com.azhon.basic.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Static helpers that copy view text into TaskItem fields and build strings for the task screens;
 * the class keeps no state of its own.
 */
public class TaskUiUtils {

    /**
     * A null argument is appended as the text "null", not skipped.
     */
    public static StringBuilder joinThree(String first, String separator, String second) {
        return new StringBuilder().append(first).append(separator).append(second);
    }

    /**
     * Sorts a copy, so the set keeps its insertion order; elements must be mutually comparable or
     * Collections.sort throws ClassCastException.
     */
    public static ArrayList sortedList(LinkedHashSet set) {
        ArrayList list = new ArrayList(set);
        Collections.sort(list);
        return list;
    }

    public static void setPickerAdapter(int min, int max, WheelView picker) {
        picker.setAdapter(new b(min, max));
    }

    public static void setTaskIdAndName(int id, TaskItem task, String name) {
        task.setSTF_STS_ID(id);
        task.setSTF_ISD_ItemName(name);
    }

    /**
     * The category goes on task but item is what lands in list; pass the same object when the
     * added entry must carry the category.
     */
    public static void addTaskWithCategory(int category, TaskItem task, ArrayList list, TaskItem item) {
        task.setSTF_IDT_SysCateGoryControl(category);
        list.add(item);
    }

    public static void postAction(int action, c_2 eventBus) {
        eventBus.f(new MessageEvent(action));
    }

    public static void setPickerLabel(View anchor, int labelRes, WheelView picker) {
        picker.setLabel(anchor.getContext().getString(labelRes));
    }

    public static void setTaskNameFromView(TextView view, TaskItem task) {
        task.setSTF_ISD_ItemName(view.getText().toString());
    }

    /**
     * The list goes only to e.k.a.b.c.a.a.j; the returned fragment is built without it.
     */
    public static DatePickerFragment createDatePicker(List list) {
        app.util.ViewUtils.clearFocus(list);
        return new DatePickerFragment();
    }

    public static void setTaskValueAndSort(TextView view, TaskItem task, int sort) {
        task.setSTF_ISD_ItemValue(view.getText().toString());
        task.setSTF_Sort(sort);
    }

    public static void setTaskNameValueSort(TextView view, TaskItem task, String value, int sort) {
        task.setSTF_ISD_ItemName(view.getText().toString());
        task.setSTF_ISD_ItemValue(value);
        task.setSTF_Sort(sort);
    }

    public static void appendAndToast(TextView view, StringBuilder builder) {
        builder.append(view.getText().toString());
        ToastUtils.showShort(builder.toString());
    }

    public static void appendViewTextAndSuffix(TextView view, StringBuilder builder, String suffix) {
        builder.append(view.getText().toString());
        builder.append(suffix);
    }

    public static void addViewText(TextView view, List list) {
        list.add(view.getText().toString());
    }

    public static void setTaskValueFromInput(MyAutoCompleteTextView input, TaskItem task, int sort) {
        task.setSTF_ISD_ItemValue(input.getText().toString());
        task.setSTF_Sort(sort);
    }

    public static void setTaskValueSortAndAdd(MyAutoCompleteTextView input, TaskItem task, int sort, ArrayList list, TaskItem item) {
        task.setSTF_ISD_ItemValue(input.getText().toString());
        task.setSTF_Sort(sort);
        list.add(item);
    }

    /**
     * Only releases; the caller must already hold this read lock, with one unlock per acquisition.
     */
    public static void unlockMapReadLock(NABaseMap map) {
        NABaseMap.a(map).readLock().unlock();
    }

    public static void setTaskValueSortOnly(TaskItem task, String value, int sort) {
        task.setSTF_ISD_ItemValue(value);
        task.setSTF_Sort(sort);
    }

    public static void appendConcat(String first, String second, StringBuilder builder) {
        builder.append(first + second);
    }

    /**
     * Allows only the slots left: maxSize 9 with 3 already in list gives 6; a full list gives 0 or
     * less.
     */
    public static PictureSelectionModel configurePictureSelection(ArrayList list, int maxSize, PictureSelectionModel model, boolean isCamera, boolean isCompress, int minCompressSize) {
        return model.maxSelectNum(maxSize - list.size()).isCamera(isCamera).isCompress(isCompress).minimumCompressSize(minCompressSize);
    }

    /**
     * The double is written by Java's own formatting, so 2 becomes "2.0" and 1e7 becomes "1.0E7",
     * after whatever builder already held.
     */
    public static void appendDoubleToTaskValue(StringBuilder builder, double value, TaskItem task, int sort) {
        builder.append(value);
        task.setSTF_ISD_ItemValue(builder.toString());
        task.setSTF_Sort(sort);
    }

    /**
     * Drops endOffset chars from the end, starting at startIndex: "a,b," with 0 and 1 stores
     * "a,b". Note endOffset comes before startIndex; an empty builder with endOffset 1 throws
     * StringIndexOutOfBoundsException.
     */
    public static void setTaskValueSubstring(StringBuilder builder, int endOffset, int startIndex, TaskItem task, int sort) {
        task.setSTF_ISD_ItemValue(builder.substring(startIndex, builder.length() - endOffset));
        task.setSTF_Sort(sort);
    }

    public static void appendIntAndSetTask(StringBuilder builder, int value, String suffix, TaskItem task, int sort) {
        builder.append(value);
        builder.append(suffix);
        task.setSTF_ISD_ItemValue(builder.toString());
        task.setSTF_Sort(sort);
    }

    public static void appendAndSetText(StringBuilder builder, String text, TextView view) {
        builder.append(text);
        view.setText(builder.toString());
    }

    /**
     * Whitespace-only text counts as not empty, unlike getTrimmedText.
     */
    public static boolean isViewTextEmpty(TextView view) {
        return TextUtils.isEmpty(view.getText().toString());
    }

    public static k_2.a createCheckUpdateBuilder(k_2 checker) {
        k_2.a builder = new k_2.a();
        checker.a(builder);
        return builder;
    }

    /**
     * Linear map with no clamping: value 5, inputMin 0, scale 2, offset 10 gives 20.
     */
    public static float mapRange(float value, float inputMin, float scale, float offset) {
        return (value - inputMin) * scale + offset;
    }

    /**
     * The returned TaskItem is new and not in list; the caller fills it as the next entry.
     */
    public static TaskItem addTaskAndCreate(int category, TaskItem task, ArrayList list, TaskItem item) {
        task.setSTF_IDT_SysCateGoryControl(category);
        list.add(item);
        return new TaskItem();
    }

    /**
     * The returned sum has nothing to do with list; int addition wraps on overflow.
     */
    public static int addAndSumIndexes(TaskItem task, String value, int sort, int indexA, int indexB, ArrayList list, TaskItem item) {
        task.setSTF_ISD_ItemValue(value);
        task.setSTF_Sort(sort);
        list.add(item);
        return indexA + indexB;
    }

    public static TaskItem setTaskFromViewAndAdd(TextView view, TaskItem task, int sort, ArrayList list, TaskItem item) {
        task.setSTF_ISD_ItemValue(view.getText().toString());
        task.setSTF_Sort(sort);
        list.add(item);
        return new TaskItem();
    }

    public static TaskItem setTaskValueSortAddNew(TaskItem task, String value, int sort, ArrayList list, TaskItem item) {
        task.setSTF_ISD_ItemValue(value);
        task.setSTF_Sort(sort);
        list.add(item);
        return new TaskItem();
    }

    public static TaskItem setTaskFromInputAndAddNew(MyAutoCompleteTextView input, TaskItem task, int sort, ArrayList list, TaskItem item) {
        task.setSTF_ISD_ItemValue(input.getText().toString());
        task.setSTF_Sort(sort);
        list.add(item);
        return new TaskItem();
    }

    /**
     * Same substring rule as setTaskValueSubstring, then item is added and a fresh TaskItem
     * returned.
     */
    public static TaskItem setSubstringAndAddNew(StringBuilder builder, int endOffset, int startIndex, TaskItem task, int sort, ArrayList list, TaskItem item) {
        task.setSTF_ISD_ItemValue(builder.substring(startIndex, builder.length() - endOffset));
        task.setSTF_Sort(sort);
        list.add(item);
        return new TaskItem();
    }

    public static String getTrimmedText(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * The view's text is the lookup key, not the value; fallback is passed through unchanged.
     */
    public static String getPrefString(TextView view, String fallback) {
        return SharePreUtil.getString(view.getText().toString(), fallback);
    }

    public static String appendViewTextAndGet(TextView view, StringBuilder builder) {
        builder.append(view.getText().toString());
        return builder.toString();
    }

    /**
     * exceptionLabel is RecyclerView's self-description meant for error messages.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.exceptionLabel());
        return builder.toString();
    }

    public static String getTrimmedInputText(MyAutoCompleteTextView input) {
        return input.getText().toString().trim();
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatStringLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * A null uri yields prefix followed by "null".
     */
    public static String concatStringUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    /**
     * The returned t is newly built from bindView and clickCallback and is not the one added.
     */
    public static t addAndCreateItem(List list, t item, a2.b bindView, a2.a clickCallback) {
        list.add(item);
        return new t(bindView, clickCallback);
    }

    /**
     * The fragment contributes its toString() output.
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

    public static String appendIntAndGet(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoAndGet(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * getPositionDescription gives the parser's current location, for error text.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String tail) {
        builder.append(parser.getPositionDescription());
        builder.append(tail);
        return builder.toString();
    }

    /**
     * Returns an empty builder for the caller's next value; task is changed in place.
     */
    public static StringBuilder setTaskIdNameNewBuilder(int id, TaskItem task, String name) {
        task.setSTF_STS_ID(id);
        task.setSTF_ISD_ItemName(name);
        return new StringBuilder();
    }

    public static StringBuilder setTaskNameNewBuilder(TextView view, TaskItem task) {
        task.setSTF_ISD_ItemName(view.getText().toString());
        return new StringBuilder();
    }

    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * item and group go to separate lists; the returned z1 is in neither.
     */
    public static z1 addToListsCreateZ1(List itemList, t item, ArrayList groupList, z1 group) {
        itemList.add(item);
        groupList.add(group);
        return new z1();
    }

    public static StringBuilder concatStringIntString(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder concatTwoBuilder(String left, String right) {
        return new StringBuilder().append(left).append(right);
    }
}
