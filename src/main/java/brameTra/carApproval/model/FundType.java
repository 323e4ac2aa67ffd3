/*
 * Holds one fund entry in public mutable fields; two entries are equal, with equal hashes,
 * whenever typeId matches, whatever their id, name, price or checked state.
 */
package brameTra.carApproval.model;

import java.util.Objects;

public class FundType {
    public int id;
    public int typeId;
    public String name;
    public String price;
    public boolean isChecked;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FundType fundType = (FundType) o;
        return typeId == fundType.typeId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(typeId);
    }
}
