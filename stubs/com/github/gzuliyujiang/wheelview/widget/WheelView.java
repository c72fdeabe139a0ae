// Stand-in for the gzuliyujiang WheelView (com.github.gzuliyujiang.wheelview.widget.WheelView):
// a small working picker built on android.widget.NumberPicker, with only the members the app
// calls: setData(List) and getCurrentItem().
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    private List<?> data = new ArrayList<Object>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Items are picked by turning the wheel, not typed in.
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /**
     * Shows the items (by their toString) and selects the first one.
     */
    public void setData(List<?> list) {
        data = list == null ? new ArrayList<Object>() : new ArrayList<Object>(list);
        setDisplayedValues(null);
        setMinValue(0);
        setValue(0);
        if (data.isEmpty()) {
            setMaxValue(0);
            return;
        }
        String[] labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(data.get(i));
        }
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setWrapSelectorWheel(false);
    }

    /**
     * The item now under the wheel's centre, or null when there is no data.
     */
    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        int position = getValue();
        if (position < 0 || position >= data.size()) {
            return null;
        }
        return (T) data.get(position);
    }
}
