package com.velbebex.runorstay.chat.socket;

public interface SocketListener {


     /**
      * Id of the open chat, 0 for none. onFailure rebuilds join or reconnect only for an open chat.
      */
     Long chat();

     void onSend(MessageBean mb);

     void onLocalSend(MessageBean localMessageBean);

     void onReconnect(ReconnectBean lb);

     void onJoin(JoinLeaveBean jb);

     void onLeave(JoinLeaveBean lb);

}
