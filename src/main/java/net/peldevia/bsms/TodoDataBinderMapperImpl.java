// What the data binding compiler would generate for the to-do layouts: the app's mapper (DataBinderMapperImpl, out of the
// build) has no entries for them, so without this their bindings inflate to null.
package net.peldevia.bsms;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.peldevia.bsms.databinding.TodoAddActivityBindingImpl;
import net.peldevia.bsms.databinding.TodoAddParticipantChildItemBindingImpl;
import net.peldevia.bsms.databinding.TodoAddParticipantGroupItemBindingImpl;
import net.peldevia.bsms.databinding.TodoAddPriorityDialogBindingImpl;
import net.peldevia.bsms.databinding.TodoCreateListFragmentItemBindingImpl;
import net.peldevia.bsms.databinding.TodoDetailDoneItemBindingImpl;
import net.peldevia.bsms.databinding.TodoDetailUndoneFragmentBindingImpl;
import net.peldevia.bsms.databinding.TodoDetailUndoneItemBindingImpl;
import net.peldevia.bsms.databinding.TodoListFragmentBindingImpl;
import net.peldevia.bsms.databinding.TodoParticipantFragmentBindingImpl;
import net.peldevia.bsms.databinding.TodoRemindDialogBindingImpl;

/**
 * Maps eleven to-do layout ids to their binding classes in getDataBinder; any other layout id
 * yields null, and the remaining overrides return fixed empty answers.
 */
public class TodoDataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<>();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name;
    // An unmatched layout id returns null before the view is touched, so views of other layouts
    // are never tag-checked here.
    if (layoutId == R.layout.todo_add_activity) name = "todo_add_activity";
    else if (layoutId == R.layout.todo_add_participant_child_item) name = "todo_add_participant_child_item";
    else if (layoutId == R.layout.todo_add_participant_group_item) name = "todo_add_participant_group_item";
    else if (layoutId == R.layout.todo_add_priority_dialog) name = "todo_add_priority_dialog";
    else if (layoutId == R.layout.todo_create_list_fragment_item) name = "todo_create_list_fragment_item";
    else if (layoutId == R.layout.todo_detail_done_item) name = "todo_detail_done_item";
    else if (layoutId == R.layout.todo_detail_undone_fragment) name = "todo_detail_undone_fragment";
    else if (layoutId == R.layout.todo_detail_undone_item) name = "todo_detail_undone_item";
    else if (layoutId == R.layout.todo_list_fragment) name = "todo_list_fragment";
    else if (layoutId == R.layout.todo_participant_fragment) name = "todo_participant_fragment";
    else if (layoutId == R.layout.todo_remind_dialog) name = "todo_remind_dialog";
    else return null;
    Object tag = view.getTag();
    // A view with no tag at all fails with a RuntimeException rather than the
    // IllegalArgumentException below.
    if (tag == null) throw new RuntimeException("view must have a tag");
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // Adding a layout needs an entry both in the if chain above and in this switch, or it falls to
    // the default branch.
    switch (name) {
      case "todo_add_activity": return new TodoAddActivityBindingImpl(component, view);
      case "todo_add_participant_child_item": return new TodoAddParticipantChildItemBindingImpl(component, view);
      case "todo_add_participant_group_item": return new TodoAddParticipantGroupItemBindingImpl(component, view);
      case "todo_add_priority_dialog": return new TodoAddPriorityDialogBindingImpl(component, view);
      case "todo_create_list_fragment_item": return new TodoCreateListFragmentItemBindingImpl(component, view);
      case "todo_detail_done_item": return new TodoDetailDoneItemBindingImpl(component, view);
      case "todo_detail_undone_fragment": return new TodoDetailUndoneFragmentBindingImpl(component, view);
      case "todo_detail_undone_item": return new TodoDetailUndoneItemBindingImpl(component, view);
      case "todo_list_fragment": return new TodoListFragmentBindingImpl(component, view);
      case "todo_participant_fragment": return new TodoParticipantFragmentBindingImpl(component, view);
      default: return new TodoRemindDialogBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR._all ? "_all" : null;
  }
}
