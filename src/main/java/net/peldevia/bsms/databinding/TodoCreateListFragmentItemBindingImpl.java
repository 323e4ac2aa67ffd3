package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peldevia.bsms.R;

public class TodoCreateListFragmentItemBindingImpl extends TodoCreateListFragmentItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null, so mapBindings gets no included layouts and no id-only views to
     * collect.
     */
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
    private final androidx.cardview.widget.CardView overDueCard;
    @NonNull
    private final androidx.cardview.widget.CardView doneCard;
    @NonNull
    private final android.widget.TextView endTimeView;
    @NonNull
    private final com.google.android.material.button.MaterialButton finishButton;
    // listeners
    private final View.OnClickListener mItemClickListener;
    private final View.OnClickListener mCompleteClickListener;
    private final View.OnClickListener mEditClickListener;
    /**
     * Bit 0x1 marks a new item, 0x2 a new presenter and 0x4 a full rebind. Higher bits appear only
     * in executeBindings' local copy. Every read and write of this field happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public TodoCreateListFragmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array with the tagged views. The private constructor reads
        // indices 0 through 9 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TodoCreateListFragmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which matches onFieldChange never handling a
        // change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The layout tags were needed only to locate views during mapping. Each tag is cleared
        // once its view is captured.
        this.btnEdit.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.overDueCard = (androidx.cardview.widget.CardView) bindings[3];
        this.overDueCard.setTag(null);
        this.doneCard = (androidx.cardview.widget.CardView) bindings[4];
        this.doneCard.setTag(null);
        this.endTimeView = (android.widget.TextView) bindings[5];
        this.endTimeView.setTag(null);
        this.finishButton = (com.google.android.material.button.MaterialButton) bindings[9];
        this.finishButton.setTag(null);
        this.tvContent.setTag(null);
        this.tvNames.setTag(null);
        this.tvPriority.setTag(null);
        this.tvSubject.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mItemClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        mCompleteClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 3);
        mEditClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits. The 0x5 mask and the 0x4 test in
                // executeBindings both match it, so a full pass updates the views and the
                // listeners.
                mDirtyFlags = 0x4L;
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
        // Ids 2 and 7 select item and presenter. Any other id returns false, telling the caller
        // the variable is not part of this layout. A value of the wrong type fails in the cast.
        if (2 == variableId) {
            setItem((quasara.data.model.TodoModel.Item) variable);
        }
        else if (7 == variableId) {
            setPresenter((quasara.view.todo.list.CreatePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable quasara.data.model.TodoModel.Item Item) {
        // The field is stored before the dirty bit is set, so the next binding pass reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable quasara.view.todo.list.CreatePresenter Presenter) {
        // Sets bit 0x2, which no branch in executeBindings tests on its own. A presenter change
        // therefore only affects what the click handlers read.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quasara.data.model.TodoModel.Item item = mItem;
        int itemStatus = 0;
        java.lang.String itemDetail = null;
        java.lang.String itemParticipantName = null;
        java.lang.String itemMatter = null;
        int itemOverDue = 0;
        boolean itemOverDueInt1 = false;
        java.lang.String itemEndTime = null;
        quasara.view.todo.list.CreatePresenter presenter = mPresenter;
        int itemOverDueViewVISIBLEViewGONE = 0;
        int itemStatusInt2ViewVISIBLEViewGONE = 0;
        int itemOverDueInt1ColorEf5a5aColor6f7c86 = 0;
        boolean itemLevelInt1 = false;
        boolean itemLevelInt2 = false;
        int itemStatusInt0ViewVISIBLEViewGONE = 0;
        int itemHaveFinshButton = 0;
        boolean itemHaveFinshButtonInt1 = false;
        int itemLevel = 0;
        int itemHaveFinshButtonViewVISIBLEViewGONE = 0;
        int itemLevelInt2ColorF39f32Color6f7c86 = 0;
        int itemLevelInt1ColorEf5a5aItemLevelInt2Color = 0;
        java.lang.String itemLevelInt2PriorityMediumPriorityLow = null;
        java.lang.String itemLevelInt1PriorityHighItemLevelInt2Priority = null;
        boolean itemStatusInt2 = false;
        boolean itemStatusInt0 = false;

        // 0x5 matches a new item (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item keeps the defaults: status 0, overDue 0, level 0, haveFinshButton 0
                // and null strings. Traced through, that shows btnEdit and tvPriority, hides
                // doneCard, overDueCard and finishButton, and gives the level text and colour for
                // a level other than 1 and 2.
                if (item != null) {
                    // read item.detail
                    itemDetail = item.getDetail();
                    // read item.haveFinshButton
                    itemHaveFinshButton = item.isHaveFinshButton();
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                    // read item.overDue
                    itemOverDue = item.isOverDue();
                    // read item.matter
                    itemMatter = item.getMatter();
                    // read item.participantName
                    itemParticipantName = item.getParticipantName();
                    // read item.level
                    itemLevel = item.getLevel();
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // read item.haveFinshButton == 1
                itemHaveFinshButtonInt1 = (itemHaveFinshButton) == (1);
                // read item.overDue == 1
                itemOverDueInt1 = (itemOverDue) == (1);
                // read item.level == 1
                itemLevelInt1 = (itemLevel) == (1);
                // read item.status == 2
                itemStatusInt2 = (itemStatus) == (2);
                // read item.status == 0
                itemStatusInt0 = (itemStatus) == (0);

                // These branch bits are set only on the local copy. They record which side of each
                // condition this pass takes.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemHaveFinshButtonInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemOverDueInt1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // When level is not 1, bits 0x2000 and 0x20000 are set. Only those two are tested
                // later, so the level-2 text and colour are computed only when they can be used.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemLevelInt1) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemStatusInt2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemStatusInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read item.haveFinshButton == 1 ? View.VISIBLE : View.GONE
                    itemHaveFinshButtonViewVISIBLEViewGONE = ((itemHaveFinshButtonInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.overDue == 1 ? R.color.color_ef5a5a : R.color.color_6f7c86
                    itemOverDueInt1ColorEf5a5aColor6f7c86 = ((itemOverDueInt1) ? (getColorFromResource(endTimeView, R.color.color_ef5a5a)) : (getColorFromResource(endTimeView, R.color.color_6f7c86)));
                    // read item.overDue == 1 ? View.VISIBLE : View.GONE
                    itemOverDueViewVISIBLEViewGONE = ((itemOverDueInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.status == 2 ? View.VISIBLE : View.GONE
                    itemStatusInt2ViewVISIBLEViewGONE = ((itemStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.status == 0 ? View.VISIBLE : View.GONE
                    itemStatusInt0ViewVISIBLEViewGONE = ((itemStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        // Example: level 2 sets both bits, itemLevelInt2 is true, and the first string is chosen
        // with color_f39f32. Level 3 takes the second string and color_6f7c86.
        if ((dirtyFlags & 0x22000L) != 0) {

                // read item.level == 2
                itemLevelInt2 = (itemLevel) == (2);
                // 0x20000 gates the text choice and 0x2000 the colour choice. Both are set
                // together in the branch above.
                if((dirtyFlags & 0x20000L) != 0) {
                    if(itemLevelInt2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(itemLevelInt2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x20000L) != 0) {
                        // read item.level == 2 ? medium priority text : low priority text
                        itemLevelInt2PriorityMediumPriorityLow = ((itemLevelInt2) ? ("\u4f18\u5148\u7ea7\u4e2d") : ("\u4f18\u5148\u7ea7\u4f4e"));
                }
                if((dirtyFlags & 0x2000L) != 0) {
                        // read item.level == 2 ? R.color.color_f39f32 : R.color.color_6f7c86
                        itemLevelInt2ColorF39f32Color6f7c86 = getColorFromResource(tvPriority, ((itemLevelInt2) ? (R.color.color_f39f32) : (R.color.color_6f7c86)));
                }
        }
        // Must run after the block above because it reads that block's results. Level 1 takes
        // color_ef5a5a and its own string. Any other level takes the values computed there.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read item.level == 1 ? R.color.color_ef5a5a : the level 2 color
                    itemLevelInt1ColorEf5a5aItemLevelInt2Color = ((itemLevelInt1) ? (getColorFromResource(tvPriority, R.color.color_ef5a5a)) : (itemLevelInt2ColorF39f32Color6f7c86));
                    // read item.level == 1 ? high priority text : the level 2 text
                    itemLevelInt1PriorityHighItemLevelInt2Priority = ((itemLevelInt1) ? ("\u4f18\u5148\u7ea7\u9ad8") : (itemLevelInt2PriorityMediumPriorityLow));
        }
        // Listeners are attached only on a full rebind, after construction or invalidateAll. A new
        // item alone does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnEdit.setOnClickListener(mEditClickListener);
            this.rootCard.setOnClickListener(mItemClickListener);
            this.finishButton.setOnClickListener(mCompleteClickListener);
        }
        // Example: status 2 shows doneCard and hides btnEdit and tvPriority. Status 1 hides all
        // three. overDue 1 shows overDueCard and colours the end time with color_ef5a5a.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnEdit.setVisibility(itemStatusInt0ViewVISIBLEViewGONE);
            this.overDueCard.setVisibility(itemOverDueViewVISIBLEViewGONE);
            this.doneCard.setVisibility(itemStatusInt2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeView, itemEndTime);
            this.endTimeView.setTextColor(itemOverDueInt1ColorEf5a5aColor6f7c86);
            this.finishButton.setVisibility(itemHaveFinshButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNames, itemParticipantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriority, itemLevelInt1PriorityHighItemLevelInt2Priority);
            this.tvPriority.setTextColor(itemLevelInt1ColorEf5a5aItemLevelInt2Color);
            this.tvPriority.setVisibility(itemStatusInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, itemMatter);
        }
    }
    // --- listeners ---
    @Override
    public final void _internalCallbackOnClick(int _sourceId , android.view.View callbackArg_0) {
        // Each case copies mPresenter and mItem into locals, so one click uses one consistent
        // pair. A null presenter drops the click, while a null item is passed on unchanged.
        switch(_sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                quasara.view.todo.list.CreatePresenter presenter = mPresenter;
                // item
                quasara.data.model.TodoModel.Item item = mItem;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                quasara.view.todo.list.CreatePresenter presenter = mPresenter;
                // item
                quasara.data.model.TodoModel.Item item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onCompleteTodo(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                quasara.view.todo.list.CreatePresenter presenter = mPresenter;
                // item
                quasara.data.model.TodoModel.Item item = mItem;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onEditItem(item);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled here.
        return false;
    }
}
