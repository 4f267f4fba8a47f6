/*
 * Registers the app package's own data binding mapper with the merged mapper, which data binding
 * then uses to look up bindings.
 */
package androidx.databinding;

/**
 * Normally generated into the app by the data binding compiler; DataBindingUtil instantiates it by
 * name. It merges the app's mapper, which in turn names its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zenvira.tender.DataBinderMapperImpl());
    }
}
