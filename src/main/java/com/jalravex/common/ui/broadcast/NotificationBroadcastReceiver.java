/*
 * Reacts to a notification_clicked broadcast that carries a MESSAGE extra. It creates a FastModel
 * attached to a new FastPresenter and builds a parameter map of that message ID and the current
 * user's ID. Other actions and a missing extra are ignored.
 */
package com.jalravex.common.ui.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.entety.UserInfoEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 系统通知栏消息
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {
    public static final String TYPE = "type";
    private final String UPDATE_APP_MESSAGE_READ = "APPBB_UpdateAPPMessageRead";//更新已读

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String message_id = intent.getStringExtra("MESSAGE");//消息ID
        // The action is matched against this exact literal, case-sensitively.
        if (action.equals("notification_clicked")) {
            //处理点击事件
            if (message_id != null) {
                FastModel model = new FastModel();
                new FastPresenter().setVM(model, null);
                Map<String, Object> params = new HashMap<>();
                params.put("APPMessageID", message_id);
                params.put("UserID", UserInfoEntity.getUserInfo().getUserID());
            }

        }
    }
}
