/*
 * Shows the stored message list and, above it, an optional assistant note banner. Messages come
 * from MessageDao. They are reloaded into the same list object on resume, when the fragment is
 * unhidden and on each RefreshMessage event, so the adapter built in onActivityCreated keeps
 * seeing the current rows. MessagePresenter delivers the banner through addLog or hides it through
 * showEmpty. Tapping the banner opens the screen named by the note.
 */
package brameTra.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.igexin.sdk.PushManager;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.main.adapter.MessageAdapter;
import brameTra.main.biz.MessagePresenter;
import brameTra.main.view.AssistantView;
import brameTra.message.model.AssistantLog;
import brameTra.model.RefreshMessage;
import brameTra.sql.MessageDao;
import brameTra.sql.MessageEntity;

import net.peldevia.bsms.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends Fragment implements AssistantView, View.OnClickListener {

    /**
     * Replaced once in onActivityCreated before the adapter takes it. After that it is only
     * cleared and refilled, never reassigned, so the adapter's reference stays current.
     */
    private List<MessageEntity> messages = new ArrayList<>();
    private ListView listView;
    private MessageAdapter adapter;

    private MessagePresenter presenter;

    private LinearLayout noteLayout;
    private TextView noteView;
    /**
     * Last note from the presenter; the banner click reads its aodAct.
     */
    private AssistantLog assistantLog;

    @Override
    public void showEmpty() {
        noteLayout.setVisibility(View.GONE);
    }

    @Override
    public void addLog(AssistantLog log) {
        assistantLog = log;
        noteLayout.setVisibility(View.VISIBLE);
        noteView.setText(assistantLog.noteMessage);

        // Color.parseColor takes forms like "#RRGGBB"; a value it cannot parse throws
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(assistantLog.titleColor)) {
            noteView.setTextColor(Color.parseColor(assistantLog.titleColor));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onViewCreated runs before this, so noteLayout and listView are already set.
        messages = MessageDao.getMessageList();
        presenter = new MessagePresenter(this);
        presenter.loadAssistantLog();

        adapter = new MessageAdapter(getContext(), messages);

        noteLayout.setOnClickListener(this);

        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_notece:
            case R.id.tv_note:
                try {
                    Intent intent = new Intent();
                    // A null assistantLog or a class name that cannot be used ends in the catch
                    // below; a name with no matching activity just returns.
                    intent.setClassName(getContext(), assistantLog.aodAct);
                    if (getContext().getPackageManager().resolveActivity(intent, 0) == null)
                        return;
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only on becoming visible; it re-runs push setup and reloads both the messages and
        // the note banner.
        if (!hidden) {
            // 在最前端显示 相当于调用了onResume();
            PushManager.getInstance().initialize(BaseApp.appContext);
            messages.clear();
            messages.addAll(MessageDao.getMessageList());

            adapter.notifyDataSetChanged();
            presenter.loadAssistantLog();
        }
    }

    /**
     * Delivered on the main thread, so the adapter can be notified directly; events arrive only
     * between onStart and onStop, while the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMessage event) {
        messages.clear();
        messages.addAll(MessageDao.getMessageList());

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        messages.clear();
        messages.addAll(MessageDao.getMessageList());

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) view.findViewById(R.id.list);
        noteView = (TextView) view.findViewById(R.id.tv_note);
        noteLayout = (LinearLayout) view.findViewById(R.id.ll_notece);
    }
}
