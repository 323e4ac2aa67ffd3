/*
 * Binds each Instruction to a row with a title, a description and a button labelled buttonTitle.
 * The button's tap goes to the InstructionView given at construction.
 */
package brameTra.instruction;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.instruction.model.Instruction;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class InstructionAdapter extends BaseListAdapter<Instruction> {
    private InstructionView listener;

    public InstructionAdapter(List<Instruction> list, InstructionView listener) {
        super(list, R.layout.instruction);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final Instruction instruction, int position, View itemView) {
        holder.setText(R.id.tv_title, instruction.title).setText(R.id.tv_live_name, instruction.titleDesc);


        TextView btn = (TextView) holder.findView(R.id.tv_do_cmd);

        btn.setText(instruction.buttonTitle);

        // A new listener is set on every bind, so a recycled row's button acts on the instruction
        // it now shows, not the one it held before.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            listener.onInstructionClick(instruction);

            }
        });
    }
}
