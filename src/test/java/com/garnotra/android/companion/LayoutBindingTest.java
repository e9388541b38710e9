/*
 * Inflates every layout file under src/main/res/layout with DataBindingUtil and checks that the
 * binding's class is the implementation named after the file. For example, fragment_pitot_edit
 * gives FragmentPitotEditBindingImpl.
 */
package com.garnotra.android.companion;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Objects;

/** Every data-bound layout inflates through DataBindingUtil into the Binding class written for it. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyLayoutInflatesIntoItsBinding() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int count = 0;
        // The path is resolved against the test run's working directory. A file with no matching
        // R.layout field makes getField throw.
        for (File file : Objects.requireNonNull(new File("src/main/res/layout").listFiles())) {
            String name = file.getName().replace(".xml", "");
            if (name.equals("item_duct_spin")) {
                continue; // inflated without data binding
            }
            int id = R.layout.class.getField(name).getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
            StringBuilder expected = new StringBuilder();
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
            count++;
        }
        // 49 is the number of layouts checked, with item_duct_spin left out, so adding or removing
        // a layout file fails here until this number changes.
        assertEquals(49, count);
    }
}
