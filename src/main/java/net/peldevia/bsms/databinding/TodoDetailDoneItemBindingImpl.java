package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TodoDetailDoneItemBindingImpl extends TodoDetailDoneItemBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final android.widget.TextView userNameView;
    @NonNull
    private final androidx.cardview.widget.CardView finishTimeCard;
    @NonNull
    private final android.widget.TextView finishTimeView;
    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind. Bits 0x4 and 0x8 exist only in
     * executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public TodoDetailDoneItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has four slots: the root card, the name text, the finish-time card and
        // its text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TodoDetailDoneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[1];
        this.userNameView.setTag(null);
        this.finishTimeCard = (androidx.cardview.widget.CardView) bindings[2];
        this.finishTimeCard.setTag(null);
        this.finishTimeView = (android.widget.TextView) bindings[3];
        this.finishTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, so the next pass refreshes
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 belongs here. Any other id returns false.
        if (2 == variableId) {
            setItem((quasara.data.model.TodoModel.DetailParticipant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable quasara.data.model.TodoModel.DetailParticipant Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quasara.data.model.TodoModel.DetailParticipant item = mItem;
        java.lang.String itemUserName = null;
        java.lang.String itemUserFinishTime = null;
        int itemStatus = 0;
        boolean itemStatusInt3 = false;
        int itemStatusInt3View8View0 = 0;

        // 0x3 matches a new item or a full rebind, and both lead to the same reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null and status 0. The texts are cleared and the
                // finish-time card is hidden.
                if (item != null) {
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.userFinishTime
                    itemUserFinishTime = item.getUserFinishTime();
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // read item.status == 3
                itemStatusInt3 = (itemStatus) == (3);
            // Records on the local copy which side of the status test was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatusInt3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.status == 3 ? View.VISIBLE : View.GONE
                itemStatusInt3View8View0 = ((itemStatusInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, itemUserName);
            // Example: status 3 shows the finish-time card, while any other status, 0 included,
            // hides it with GONE.
            this.finishTimeCard.setVisibility(itemStatusInt3View8View0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishTimeView, itemUserFinishTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
