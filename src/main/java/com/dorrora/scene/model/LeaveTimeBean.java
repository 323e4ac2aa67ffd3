/*
 * Serves an id and name as a picker option: the name is shown, the id becomes its decimal string
 * value, and getSubs returns null rather than an empty list.
 */
package com.dorrora.scene.model;

import com.dorrora.common.widget.pickview.dataset.OptionDataSet;

import java.util.List;

public class LeaveTimeBean implements OptionDataSet {
    public int id;
    public String name;

    public LeaveTimeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public CharSequence getCharSequence() {
        return name;
    }

    @Override
    public String getValue() {
        return String.valueOf(id);
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }
}
