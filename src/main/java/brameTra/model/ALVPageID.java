/*
 * Page counter: addPageID advances it, and getPageID resets it to 1 on a refresh before returning
 * it.
 */
package brameTra.model;

import brameTra.enums.ALVActionType;

public class ALVPageID {

    private int pageID;

    public ALVPageID() {

    }
    public void addPageID(){
        pageID++;
    }
    public int getPageID(ALVActionType alvActionType) {
        if (alvActionType == ALVActionType.onRefresh) {
            pageID = 1;
        }
        return pageID;
    }

}
