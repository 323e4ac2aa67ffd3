/*
 * Maps an Android layout resource id and an inflated root view to the generated ViewDataBinding
 * for that layout. The static table turns each known R.layout id into a small index. getDataBinder
 * looks that index up, checks the view's tag against the one string expected for the layout, and
 * constructs the binding class that the index's case names. An unmapped layout id or an index
 * without a case gives null, while a missing or mismatched tag throws. The multi-view overload,
 * getLayoutId and convertBrIdToString answer the other lookups, and collectDependencies reports
 * one further mapper.
 */
package net.peldevia.bsms;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.peldevia.bsms.databinding.VasPayItemBinding;
import net.peldevia.bsms.databinding.PaymentOptionBinding;
import net.peldevia.bsms.databinding.AccountListFragmentBinding;
import net.peldevia.bsms.databinding.RolePermissionPageItemBinding;
import net.peldevia.bsms.databinding.ToolbarViewPagerBinding;
import net.peldevia.bsms.databinding.FrameBindingImpl;
import net.peldevia.bsms.databinding.PermissionSetupBindingImpl;
import net.peldevia.bsms.databinding.RecyclerRefreshBindingImpl;
import net.peldevia.bsms.databinding.ToolbarRecyclerBindingImpl;
import net.peldevia.bsms.databinding.AccountGroupItemBinding;
import net.peldevia.bsms.databinding.RolePermissionSetupActivityCarGroupItemBindingImpl;
import net.peldevia.bsms.databinding.VasHistoryNoticeItemBindingImpl;
import net.peldevia.bsms.databinding.RenewHistoryFragmentItemBindingImpl;
import net.peldevia.bsms.databinding.LabelRecyclerBinding;
import net.peldevia.bsms.databinding.RenewHistoryChildItemBindingImpl;
import net.peldevia.bsms.databinding.LoadStateFooterBindingImpl;
import net.peldevia.bsms.databinding.RolePermissionCloneChildBindingImpl;
import net.peldevia.bsms.databinding.RenewListFragmentBindingImpl;
import net.peldevia.bsms.databinding.RoleGroupListBinding;
import net.peldevia.bsms.databinding.WebViewActivityBinding;
import net.peldevia.bsms.databinding.RenewListItemBindingImpl;
import net.peldevia.bsms.databinding.PermissionDialogBindingImpl;
import net.peldevia.bsms.databinding.FrameLayoutBindingImpl;
import net.peldevia.bsms.databinding.RoleChildItemBindingImpl;
import net.peldevia.bsms.databinding.RolePermissionItemBinding;
import net.peldevia.bsms.databinding.CarTurnListBinding;
import net.peldevia.bsms.databinding.RolePermissionGroupBinding;
import net.peldevia.bsms.databinding.RolePermissionGroupListBinding;
import net.peldevia.bsms.databinding.CarTurnChooseStatusDialogBindingImpl;
import net.peldevia.bsms.databinding.RoleGroupAddSwitchBinding;
import net.peldevia.bsms.databinding.FrameLayoutBinding;
import net.peldevia.bsms.databinding.CarTurnDetailBindingImpl;
import net.peldevia.bsms.databinding.RoleItemBindingImpl;
import net.peldevia.bsms.databinding.ToolbarRecyclerBindingImpl2;
import net.peldevia.bsms.databinding.CarTurnDetailFragmentBinding;
import net.peldevia.bsms.databinding.LinearContainerBinding;
import net.peldevia.bsms.databinding.VasFragmentChildItemBindingImpl;
import net.peldevia.bsms.databinding.TurnLogItemBinding;
import net.peldevia.bsms.databinding.RolePermissionAddBinding;

public class DataBinderMapperImpl
extends DataBinderMapper {
  /**
   * The initial capacity of 52 equals the number of entries put below, so filling the array needs
   * no growth.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(52);

  // layout resource id -> index used by the binding switch below
  static {
    // Indices run from 1 to 52 with no gaps or repeats, and each must equal exactly one case label
    // in b. Index 0 is never stored, because SparseIntArray.get returns 0 for an absent key and b
    // treats that as unknown. For example, R.layout.vas_activity maps to 34, so b takes case 34
    // and demands the tag "layout/vas_activity_0". A layout left out of this table is never bound
    // by b, even if it has a case.
    layoutIds.put(R.layout.account_list_layout, 1);
    // SparseIntArray.put replaces the value of a key that is already present, so a layout listed
    // twice would keep only its last index and the earlier case would become unreachable.
    layoutIds.put(R.layout.account_list_layout_child_item, 2);
    layoutIds.put(R.layout.account_list_layout_group_item, 3);
    layoutIds.put(R.layout.app_common_load_state_footer_view_item, 4);
    layoutIds.put(R.layout.app_webview, 5);
    layoutIds.put(R.layout.car_activity, 6);
    layoutIds.put(R.layout.car_fuelsense_detail_fragment, 7);
    layoutIds.put(R.layout.car_turn_detail_choose_status_dialog, 8);
    layoutIds.put(R.layout.car_turn_detail_choose_time_dialog, 9);
    layoutIds.put(R.layout.car_turn_detail_fragment, 10);
    layoutIds.put(R.layout.car_turn_detail_fragment_item, 11);
    layoutIds.put(R.layout.choose_payment_dialog, 12);
    layoutIds.put(R.layout.renew_activity, 13);
    layoutIds.put(R.layout.renew_history_fragment, 14);
    layoutIds.put(R.layout.renew_history_fragment_item, 15);
    layoutIds.put(R.layout.renew_history_fragment_item_child, 16);
    layoutIds.put(R.layout.renew_list_fragment, 17);
    layoutIds.put(R.layout.renew_list_item, 18);
    // Indices 19 to 33 cover the role group and role permission layouts. Most of their cases build
    // classes not named after the layout, so the case body, not the layout name, decides which
    // class is used.
    layoutIds.put(R.layout.role_group_activity_child_item, 19);
    layoutIds.put(R.layout.role_group_activity_group_item, 20);
    layoutIds.put(R.layout.role_group_add_activity_child_item, 21);
    layoutIds.put(R.layout.role_group_add_activity_group_item, 22);
    layoutIds.put(R.layout.role_group_manage_activity, 23);
    layoutIds.put(R.layout.role_permission_add_activity, 24);
    layoutIds.put(R.layout.role_permission_page_setup_list_fragment_item, 25);
    layoutIds.put(R.layout.role_permission_setup_activity, 26);
    layoutIds.put(R.layout.role_permission_setup_activity_car_group_item, 27);
    layoutIds.put(R.layout.role_permission_setup_activity_clone_dialog, 28);
    layoutIds.put(R.layout.role_permission_setup_activity_clone_dialog_child_item, 29);
    layoutIds.put(R.layout.role_permission_setup_activity_clone_dialog_group_item, 30);
    layoutIds.put(R.layout.role_permission_setup_activity_junior_dialog, 31);
    layoutIds.put(R.layout.role_permission_setup_activity_junior_dialog_child_item, 32);
    layoutIds.put(R.layout.role_permission_setup_activity_junior_dialog_group_item, 33);
    layoutIds.put(R.layout.vas_activity, 34);
    layoutIds.put(R.layout.vas_fragment, 35);
    layoutIds.put(R.layout.vas_fragment_child_item, 36);
    layoutIds.put(R.layout.vas_fragment_group_item, 37);
    layoutIds.put(R.layout.vas_history_fragment, 38);
    layoutIds.put(R.layout.vas_history_notice_fragment, 39);
    layoutIds.put(R.layout.vas_history_notice_item, 40);
    // activity_renew_pay_history takes index 41, after the vas entries rather than beside the
    // renew layouts at 13 to 18. Order in this block has no effect; only the index value must
    // match case 41.
    layoutIds.put(R.layout.activity_renew_pay_history, 41);
    // Indices 42 to 48 belong to the dispatch_add and dispatch_main layouts, and each of their
    // cases builds the binding class named after the layout.
    layoutIds.put(R.layout.dispatch_add_activity, 42);
    layoutIds.put(R.layout.dispatch_add_customer_add_activity, 43);
    layoutIds.put(R.layout.dispatch_add_customer_list_item, 44);
    layoutIds.put(R.layout.dispatch_add_select_car_activity, 45);
    layoutIds.put(R.layout.dispatch_add_select_car_activity_list_group, 46);
    layoutIds.put(R.layout.dispatch_add_select_car_activity_list_item, 47);
    layoutIds.put(R.layout.dispatch_main_activity, 48);
    // Indices 49 to 52 are the trip detail and trip report screens and their list items.
    layoutIds.put(R.layout.trip_detail_activity, 49);
    layoutIds.put(R.layout.trip_detail_fragment_list_item, 50);
    layoutIds.put(R.layout.trip_report_activity, 51);
    layoutIds.put(R.layout.trip_report_fragment_list_item, 52);
    // These three puts take indices 53 to 55, bringing the table to 55 keys. SparseIntArray grows
    // past the capacity given to its constructor, so both getDataBinder overloads still find them.
    layoutIds.put(R.layout.dispatch_modify_select_car_activity, 53);
    layoutIds.put(R.layout.dispatch_modify_select_car_activity_list_group, 54);
    layoutIds.put(R.layout.dispatch_modify_select_car_activity_list_item, 55);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(1);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
    // The parameter is overwritten with the table index, so from here on layoutId holds the index,
    // not the resource id. For an unmapped layout, SparseIntArray.get returns 0 and the method
    // returns null before the tag is read, even if the view has no tag.
    if ((layoutId = layoutIds.get(layoutId)) <= 0) {
      return null;
    }
    Object tag = view.getTag();
    // This null check comes before the switch, so a mapped layout whose view has no tag fails with
    // RuntimeException rather than the IllegalArgumentException thrown by the cases.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Cases run from 55 down to 1, and their order has no effect on matching. Each case accepts
    // only the exact string "layout/<layout name>_0". Any other tag throws
    // IllegalArgumentException, and the message carries the received tag. That includes the same
    // name with another suffix, another layout's tag, and a tag object that is not a String.
    switch (layoutId) {
      // Every stored index from 1 to 55 has a case. An index later added to layoutIds without a
      // matching case would land here and return null instead of throwing.
      default: {
        return null;
      }
      // Index 55 comes from dispatch_modify_select_car_activity_list_item, the last put in the
      // table. Suppose a view tagged "layout/dispatch_modify_select_car_activity_list_group_0"
      // arrives with this layout id. It throws here, and the message names list_item but shows the
      // list_group tag.
      case 55: {
        if (!"layout/dispatch_modify_select_car_activity_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dispatch_modify_select_car_activity_list_item is invalid. Received: " + tag);
        }
        return new net.peldevia.bsms.databinding.DispatchModifySelectCarActivityListItemBindingImpl(dataBindingComponent, view);
      }
      case 54: {
        if (!"layout/dispatch_modify_select_car_activity_list_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dispatch_modify_select_car_activity_list_group is invalid. Received: " + tag);
        }
        return new net.peldevia.bsms.databinding.DispatchModifySelectCarActivityListGroupBindingImpl(dataBindingComponent, view);
      }
      // Cases 53 to 55 build the DispatchModifySelectCarActivity bindings, which mirror the
      // DispatchAddSelectCarActivity ones in cases 45 to 47 but are separate classes.
      case 53: {
        if (!"layout/dispatch_modify_select_car_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dispatch_modify_select_car_activity is invalid. Received: " + tag);
        }
        return new net.peldevia.bsms.databinding.DispatchModifySelectCarActivityBindingImpl(dataBindingComponent, view);
      }
      case 52: {
        if (!"layout/trip_report_fragment_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for trip_report_fragment_list_item is invalid. Received: " + tag);
        }
        return new net.peldevia.bsms.databinding.TripReportFragmentListItemBindingImpl(dataBindingComponent, view);
      }
      // Cases 49 to 52 each pair a trip layout with the binding class of the same name, so the
      // activity and list-item bindings of one screen are different classes.
      case 51: {
        if (!"layout/trip_report_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for trip_report_activity is invalid. Received: " + tag);
        }
        return new net.peldevia.bsms.databinding.TripReportActivityBindingImpl(dataBindingComponent, view);
      }
      case 50: {
        if (!"layout/trip_detail_fragment_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for trip_detail_fragment_list_item is invalid. Received: " + tag);
        }
        return new net.peldevia.bsms.databinding.TripDetailFragmentListItemBindingImpl(dataBindingComponent, view);
      }
      case 49: {
        if (!"layout/trip_detail_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for trip_detail_activity is invalid. Received: " + tag);
        }
        return new net.peldevia.bsms.databinding.TripDetailActivityBindingImpl(dataBindingComponent, view);
      }
      case 48: {
        if (!"layout/dispatch_main_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dispatch_main_activity is invalid. Received: " + tag);
        }
        return new net.peldevia.bsms.databinding.DispatchMainActivityBindingImpl(dataBindingComponent, view);
      }
      case 47: {
        if (!"layout/dispatch_add_select_car_activity_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dispatch_add_select_car_activity_list_item is invalid. Received: " + tag);
        }
        return new net.peldevia.bsms.databinding.DispatchAddSelectCarActivityListItemBindingImpl(dataBindingComponent, view);
      }
      case 46: {
        if (!"layout/dispatch_add_select_car_activity_list_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dispatch_add_select_car_activity_list_group is invalid. Received: " + tag);
        }
        return new net.peldevia.bsms.databinding.DispatchAddSelectCarActivityListGroupBindingImpl(dataBindingComponent, view);
      }
      case 45: {
        if (!"layout/dispatch_add_select_car_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dispatch_add_select_car_activity is invalid. Received: " + tag);
        }
        return new net.peldevia.bsms.databinding.DispatchAddSelectCarActivityBindingImpl(dataBindingComponent, view);
      }
      case 44: {
        if (!"layout/dispatch_add_customer_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dispatch_add_customer_list_item is invalid. Received: " + tag);
        }
        return new net.peldevia.bsms.databinding.DispatchAddCustomerListItemBindingImpl(dataBindingComponent, view);
      }
      case 43: {
        if (!"layout/dispatch_add_customer_add_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dispatch_add_customer_add_activity is invalid. Received: " + tag);
        }
        return new net.peldevia.bsms.databinding.DispatchAddCustomerAddActivityBindingImpl(dataBindingComponent, view);
      }
      case 42: {
        if (!"layout/dispatch_add_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dispatch_add_activity is invalid. Received: " + tag);
        }
        return new net.peldevia.bsms.databinding.DispatchAddActivityBindingImpl(dataBindingComponent, view);
      }
      // Index 41 builds ActivityRenewPayHistoryBindingImpl, a class named with the layout's own
      // word order, unlike the renew_ layouts handled in cases 13 to 18.
      case 41: {
        if (!"layout/activity_renew_pay_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_renew_pay_history is invalid. Received: " + tag);
        }
        return new net.peldevia.bsms.databinding.ActivityRenewPayHistoryBindingImpl(dataBindingComponent, view);
      }
      case 40: {
        if (!"layout/vas_history_notice_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for vas_history_notice_item is invalid. Received: " + tag);
        }
        // VasHistoryNoticeItemBindingImpl follows the layout name, but the notice fragment in case
        // 39 does not, so the fragment and its item rows use unrelated class names.
        return new VasHistoryNoticeItemBindingImpl(dataBindingComponent, view);
      }
      case 39: {
        if (!"layout/vas_history_notice_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for vas_history_notice_fragment is invalid. Received: " + tag);
        }
        // The vas_history_notice_fragment layout is bound with RecyclerRefreshBindingImpl. Only
        // this case links that class to that layout, so renaming either one means editing it here.
        return new RecyclerRefreshBindingImpl(dataBindingComponent, view);
      }
      case 38: {
        if (!"layout/vas_history_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for vas_history_fragment is invalid. Received: " + tag);
        }
        // vas_history_fragment builds ToolbarViewPagerBinding, so a view of this layout comes back
        // as that class.
        return new ToolbarViewPagerBinding(dataBindingComponent, view);
      }
      case 37: {
        if (!"layout/vas_fragment_group_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for vas_fragment_group_item is invalid. Received: " + tag);
        }
        // vas_fragment_group_item builds VasPayItemBinding, while its sibling
        // vas_fragment_child_item in case 36 builds VasFragmentChildItemBindingImpl. Group and
        // child rows of one list therefore use differently named classes.
        return new VasPayItemBinding(dataBindingComponent, view);
      }
      case 36: {
        if (!"layout/vas_fragment_child_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for vas_fragment_child_item is invalid. Received: " + tag);
        }
        return new VasFragmentChildItemBindingImpl(dataBindingComponent, view);
      }
      case 35: {
        if (!"layout/vas_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for vas_fragment is invalid. Received: " + tag);
        }
        // ToolbarRecyclerBindingImpl2 serves vas_fragment, and ToolbarRecyclerBindingImpl in case
        // 14 serves renew_history_fragment. The names differ only by the trailing 2, and swapping
        // them would bind one layout's view with the other's class.
        return new ToolbarRecyclerBindingImpl2(dataBindingComponent, view);
      }
      case 34: {
        if (!"layout/vas_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for vas_activity is invalid. Received: " + tag);
        }
        // FrameLayoutBinding here serves vas_activity, and FrameLayoutBindingImpl in case 6 serves
        // car_activity; they are separate classes.
        return new FrameLayoutBinding(dataBindingComponent, view);
      }
      case 33: {
        if (!"layout/role_permission_setup_activity_junior_dialog_group_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for role_permission_setup_activity_junior_dialog_group_item is invalid. Received: " + tag);
        }
        // For the junior dialog, cases 31 to 33 build PermissionDialogBindingImpl for the dialog,
        // RolePermissionItemBinding for a child row and RolePermissionGroupListBinding for a group
        // row.
        return new RolePermissionGroupListBinding(dataBindingComponent, view);
      }
      case 32: {
        if (!"layout/role_permission_setup_activity_junior_dialog_child_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for role_permission_setup_activity_junior_dialog_child_item is invalid. Received: " + tag);
        }
        return new RolePermissionItemBinding(dataBindingComponent, view);
      }
      case 31: {
        if (!"layout/role_permission_setup_activity_junior_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for role_permission_setup_activity_junior_dialog is invalid. Received: " + tag);
        }
        return new PermissionDialogBindingImpl(dataBindingComponent, view);
      }
      case 30: {
        if (!"layout/role_permission_setup_activity_clone_dialog_group_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for role_permission_setup_activity_clone_dialog_group_item is invalid. Received: " + tag);
        }
        // For the clone dialog, cases 28 to 30 build LabelRecyclerBinding for the dialog,
        // RolePermissionCloneChildBindingImpl for a child row and RoleGroupListBinding for a group
        // row.
        return new RoleGroupListBinding(dataBindingComponent, view);
      }
      case 29: {
        if (!"layout/role_permission_setup_activity_clone_dialog_child_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for role_permission_setup_activity_clone_dialog_child_item is invalid. Received: " + tag);
        }
        return new RolePermissionCloneChildBindingImpl(dataBindingComponent, view);
      }
      case 28: {
        if (!"layout/role_permission_setup_activity_clone_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for role_permission_setup_activity_clone_dialog is invalid. Received: " + tag);
        }
        return new LabelRecyclerBinding(dataBindingComponent, view);
      }
      case 27: {
        if (!"layout/role_permission_setup_activity_car_group_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for role_permission_setup_activity_car_group_item is invalid. Received: " + tag);
        }
        return new RolePermissionSetupActivityCarGroupItemBindingImpl(dataBindingComponent, view);
      }
      case 26: {
        if (!"layout/role_permission_setup_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for role_permission_setup_activity is invalid. Received: " + tag);
        }
        // role_permission_setup_activity builds PermissionSetupBindingImpl, while its car group
        // item in case 27 keeps the full layout name in
        // RolePermissionSetupActivityCarGroupItemBindingImpl.
        return new PermissionSetupBindingImpl(dataBindingComponent, view);
      }
      case 25: {
        if (!"layout/role_permission_page_setup_list_fragment_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for role_permission_page_setup_list_fragment_item is invalid. Received: " + tag);
        }
        return new RolePermissionPageItemBinding(dataBindingComponent, view);
      }
      case 24: {
        if (!"layout/role_permission_add_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for role_permission_add_activity is invalid. Received: " + tag);
        }
        // role_permission_add_activity builds RolePermissionAddBinding, and
        // role_group_manage_activity in case 23 builds LinearContainerBinding.
        return new RolePermissionAddBinding(dataBindingComponent, view);
      }
      case 23: {
        if (!"layout/role_group_manage_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for role_group_manage_activity is invalid. Received: " + tag);
        }
        return new LinearContainerBinding(dataBindingComponent, view);
      }
      case 22: {
        if (!"layout/role_group_add_activity_group_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for role_group_add_activity_group_item is invalid. Received: " + tag);
        }
        // In the role group add screen, a group row builds RoleItemBindingImpl and a child row in
        // case 21 builds RoleGroupAddSwitchBinding.
        return new RoleItemBindingImpl(dataBindingComponent, view);
      }
      case 21: {
        if (!"layout/role_group_add_activity_child_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for role_group_add_activity_child_item is invalid. Received: " + tag);
        }
        return new RoleGroupAddSwitchBinding(dataBindingComponent, view);
      }
      case 20: {
        if (!"layout/role_group_activity_group_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for role_group_activity_group_item is invalid. Received: " + tag);
        }
        // In the role group screen, a group row builds RolePermissionGroupBinding and a child row
        // in case 19 builds RoleChildItemBindingImpl. These are different classes from the
        // add-screen rows in cases 21 and 22.
        return new RolePermissionGroupBinding(dataBindingComponent, view);
      }
      case 19: {
        if (!"layout/role_group_activity_child_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for role_group_activity_child_item is invalid. Received: " + tag);
        }
        return new RoleChildItemBindingImpl(dataBindingComponent, view);
      }
      case 18: {
        if (!"layout/renew_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for renew_list_item is invalid. Received: " + tag);
        }
        return new RenewListItemBindingImpl(dataBindingComponent, view);
      }
      case 17: {
        if (!"layout/renew_list_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for renew_list_fragment is invalid. Received: " + tag);
        }
        return new RenewListFragmentBindingImpl(dataBindingComponent, view);
      }
      case 16: {
        if (!"layout/renew_history_fragment_item_child_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for renew_history_fragment_item_child is invalid. Received: " + tag);
        }
        // renew_history_fragment_item_child builds RenewHistoryChildItemBindingImpl, and its
        // parent row in case 15 builds RenewHistoryFragmentItemBindingImpl.
        return new RenewHistoryChildItemBindingImpl(dataBindingComponent, view);
      }
      case 15: {
        if (!"layout/renew_history_fragment_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for renew_history_fragment_item is invalid. Received: " + tag);
        }
        return new RenewHistoryFragmentItemBindingImpl(dataBindingComponent, view);
      }
      case 14: {
        if (!"layout/renew_history_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for renew_history_fragment is invalid. Received: " + tag);
        }
        // renew_history_fragment builds ToolbarRecyclerBindingImpl; the similarly named
        // ToolbarRecyclerBindingImpl2 belongs to case 35.
        return new ToolbarRecyclerBindingImpl(dataBindingComponent, view);
      }
      case 13: {
        if (!"layout/renew_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for renew_activity is invalid. Received: " + tag);
        }
        // renew_activity builds FrameBindingImpl, a class distinct from both FrameLayoutBinding in
        // case 34 and FrameLayoutBindingImpl in case 6.
        return new FrameBindingImpl(dataBindingComponent, view);
      }
      case 12: {
        if (!"layout/choose_payment_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for choose_payment_dialog is invalid. Received: " + tag);
        }
        // choose_payment_dialog builds PaymentOptionBinding.
        return new PaymentOptionBinding(dataBindingComponent, view);
      }
      case 11: {
        if (!"layout/car_turn_detail_fragment_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for car_turn_detail_fragment_item is invalid. Received: " + tag);
        }
        // car_turn_detail_fragment_item builds TurnLogItemBinding, so rows of the turn detail list
        // come back as that class.
        return new TurnLogItemBinding(dataBindingComponent, view);
      }
      case 10: {
        if (!"layout/car_turn_detail_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for car_turn_detail_fragment is invalid. Received: " + tag);
        }
        // CarTurnDetailFragmentBinding here and CarTurnDetailBindingImpl in case 9 have close
        // names but bind different layouts: car_turn_detail_fragment and
        // car_turn_detail_choose_time_dialog.
        return new CarTurnDetailFragmentBinding(dataBindingComponent, view);
      }
      case 9: {
        if (!"layout/car_turn_detail_choose_time_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for car_turn_detail_choose_time_dialog is invalid. Received: " + tag);
        }
        return new CarTurnDetailBindingImpl(dataBindingComponent, view);
      }
      case 8: {
        if (!"layout/car_turn_detail_choose_status_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for car_turn_detail_choose_status_dialog is invalid. Received: " + tag);
        }
        return new CarTurnChooseStatusDialogBindingImpl(dataBindingComponent, view);
      }
      case 7: {
        if (!"layout/car_fuelsense_detail_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for car_fuelsense_detail_fragment is invalid. Received: " + tag);
        }
        // car_fuelsense_detail_fragment builds CarTurnListBinding, a class named after neither
        // word of the layout.
        return new CarTurnListBinding(dataBindingComponent, view);
      }
      case 6: {
        if (!"layout/car_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for car_activity is invalid. Received: " + tag);
        }
        return new FrameLayoutBindingImpl(dataBindingComponent, view);
      }
      case 5: {
        if (!"layout/app_webview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for app_webview is invalid. Received: " + tag);
        }
        // app_webview builds WebViewActivityBinding, and app_common_load_state_footer_view_item in
        // case 4 builds LoadStateFooterBindingImpl.
        return new WebViewActivityBinding(dataBindingComponent, view);
      }
      case 4: {
        if (!"layout/app_common_load_state_footer_view_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for app_common_load_state_footer_view_item is invalid. Received: " + tag);
        }
        return new LoadStateFooterBindingImpl(dataBindingComponent, view);
      }
      case 3: {
        if (!"layout/account_list_layout_group_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for account_list_layout_group_item is invalid. Received: " + tag);
        }
        // Cases 1 to 3 build AccountListFragmentBinding for the list, AccountItemBindingImpl for a
        // child row and AccountGroupItemBinding for a group row.
        return new AccountGroupItemBinding(dataBindingComponent, view);
      }
      case 2: {
        if (!"layout/account_list_layout_child_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for account_list_layout_child_item is invalid. Received: " + tag);
        }
        return new net.peldevia.bsms.databinding.AccountItemBindingImpl(dataBindingComponent, view);
      }
      case 1: {
        if (!"layout/account_list_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for account_list_layout is invalid. Received: " + tag);
        }
        return new AccountListFragmentBinding(dataBindingComponent, view);
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
    // This overload builds no binding; every path that does not throw returns null. A null array,
    // an empty array and an unmapped layout id each give null. Only a mapped id whose views[0] has
    // a null tag throws RuntimeException, and views after the first are never read.
    if (views != null) {
      if (views.length == 0) {
        return null;
      }
      // Unlike the single-view overload, this one leaves layoutId as the resource id and only
      // checks that its index is positive.
      if (layoutIds.get(layoutId) <= 0) return null;
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // No layout mapped here includes another bound layout, so no include tag names a layout.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR._all ? "_all" : null;
  }
}
