/*
 * A tree node: subList holds the next level down and is null unless set.
 */
package com.dorrora.common.widget.citypicker;

import java.util.List;

/**
 * One region of the selectable region tree (Common/optionalRegionList): province, city, district.
 */
public class AddressBean {
    public int id;
    public String name;
    public List<AddressBean> subList;
}
