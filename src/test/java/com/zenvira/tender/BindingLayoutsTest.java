/*
 * A Robolectric test of the data-binding setup of both the app module and the com.azhon.basic
 * module. For every layout id in each mapper's INTERNAL_LAYOUT_ID_LOOKUP it builds a binding
 * twice, once directly through that mapper and once through DataBindingUtil, and compares their
 * classes. It then reflects over the binding's public View and binding fields to find any left
 * null. Faults are collected rather than failing fast, so one run lists every broken layout.
 */
package com.zenvira.tender;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout the data-binding mappers know inflates, through DataBindingUtil, into the binding class its
 * mapper builds, with each view the binding holds found in the layout.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() {
        // Layouts are inflated under the app theme so that theme attributes in them resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // mappers and layouts are parallel arrays: index m must pair each mapper with its own
        // lookup table.
        DataBinderMapper[] mappers = {new com.zenvira.tender.DataBinderMapperImpl(), new com.azhon.basic.DataBinderMapperImpl()};
        SparseIntArray[] layouts = {com.zenvira.tender.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP,
                com.azhon.basic.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP};
        List<String> faults = new ArrayList<>();
        for (int m = 0; m < mappers.length; m++) {
            for (int i = 0; i < layouts[m].size(); i++) {
                int id = layouts[m].keyAt(i);
                String name = context.getResources().getResourceEntryName(id);
                try {
                    // The mapper is called directly with a freshly inflated root, which gives the
                    // binding class the mapper itself would build for this id.
                    ViewDataBinding built = mappers[m].getDataBinder(null, inflater.inflate(id, null, false), id);
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                    binding.executePendingBindings();
                    if (binding.getClass() != built.getClass()) {
                        faults.add(name + ": " + binding.getClass().getName() + " instead of " + built.getClass().getName());
                    }
                    // Walks from the concrete binding class up to, but not including,
                    // ViewDataBinding, so fields declared on the abstract generated base are
                    // checked as well.
                    for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                        for (Field f : c.getDeclaredFields()) {
                            boolean bound = View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType());
                            if (bound && Modifier.isPublic(f.getModifiers()) && f.get(binding) == null) {
                                faults.add(name + ": " + c.getSimpleName() + "." + f.getName() + " not in the layout");
                            }
                        }
                    }
                } catch (Exception | LinkageError e) {
                    // LinkageError is caught as well, so a class that fails to load is reported
                    // under the layout's name instead of ending the test.
                    faults.add(name + ": " + e);
                }
            }
        }
        // Comparing with the empty string makes the failure message print every fault, one per
        // line.
        assertEquals("", String.join("\n", faults));
    }
}
