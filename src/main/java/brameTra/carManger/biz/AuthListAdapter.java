/*
 * Binds each AuthList entry to a grid cell and styles it by its isSelected flag. Taps toggle
 * selection in the shared list, and the entry at position 0 acts as a select-all toggle. After
 * every tap the select-all flag is recomputed from the other entries, and the whole grid is
 * redrawn.
 */
package brameTra.carManger.biz;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.carManger.model.AuthList;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class AuthListAdapter extends BaseListAdapter<AuthList> {

    /**
     * Same list handed to the base adapter, so changing isSelected here changes what convert draws
     * after notifyDataSetChanged.
     */
    private List<AuthList> authList;
    /**
     * Recounted from zero on each tap; it counts selected entries at positions 1 and above only.
     */
    private int selectedCount;

    public AuthListAdapter(List<AuthList> authList) {
        super(authList, R.layout.car_group_item_gv);
        this.authList = authList;
    }

    @Override
    public void convert(ViewHolder vh, AuthList item, int position, View v) {
        vh.setText(R.id.tv_gv_car_group, item.authName);
        LinearLayout llAuthGroup = (LinearLayout) vh.findView(R.id.ll_auth_group);
        // isSelected 0 means unselected; any other value draws the cell in its selected style.
        if (item.isSelected == 0) {
            vh.setBackgroundResIdSecond(R.id.tv_gv_car_group, R.drawable.activity_white_line);
            vh.setTextColorHex(R.id.tv_gv_car_group, "#3794FF");
        } else {
            vh.setBackgroundResIdSecond(R.id.tv_gv_car_group, R.drawable.color_046fdb_background);
            vh.setTextColorHex(R.id.tv_gv_car_group, "#FFFFFF");
        }

        // Entries with id 6 get no click listener, so they cannot be toggled by tapping them.
        if (item.id != 6) {
            llAuthGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == 0) {
                        if (item.isSelected == 0) {
                            // Select-all path: every entry, including any with id 6, becomes
                            // selected.
                            for (int i = 0; i < authList.size(); i++) {
                                authList.get(i).isSelected = 1;
                            }
                        } else {
                            // Clear-all path skips entries with id 6, so they keep their current
                            // state.
                            for (int i = 0; i < authList.size(); i++) {
                                if (authList.get(i).id != 6) {
                                    authList.get(i).isSelected = 0;
                                }
                            }
                        }
                    } else {
                        if (item.isSelected == 0) {
                            authList.get(position).isSelected = 1;
                        } else {
                            authList.get(position).isSelected = 0;
                        }
                    }
                    // Example: with [all, a, b, c], selecting a, b and c in turn gives
                    // selectedCount 3 = size − 1, so position 0 becomes selected. Deselecting b
                    // then drops the count to 2 and clears position 0.
                    selectedCount = 0;
                    for (int i = 1; i < authList.size(); i++) {
                        if (authList.get(i).isSelected == 1) {
                            selectedCount++;
                        }
                    }
                    if (selectedCount == authList.size() - 1) {
                        authList.get(0).isSelected = 1;
                    } else {
                        authList.get(0).isSelected = 0;
                    }
                    notifyDataSetChanged();
                }
            });

        }
    }
}
