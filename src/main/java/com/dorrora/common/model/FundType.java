package com.dorrora.common.model;

import java.util.Objects;

/**
 * A fund type with public fields, whose equality and hash depend only on typeId.
 */
public class FundType {
    public String name;
    public int id;
    public int typeId;
    /**
     * 质保金额度
     */
    public String price;
    public boolean isChecked;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FundType fundType = (FundType) o;
        // Two objects with typeId 3 but different names or prices are equal, so a HashSet keeps
        // only one.
        return typeId == fundType.typeId;
    }


    @Override
    public int hashCode() {
        return Objects.hash(typeId);
    }
}
