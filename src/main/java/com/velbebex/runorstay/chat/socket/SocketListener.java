package com.velbebex.runorstay.chat.socket;

public interface SocketListener {


     /**
      * Id of the open chat. onFailure rebuilds join or reconnect only when this returns 0.
      */
     Long chat();

     void onSend(MessageBean mb);

     void onLocalSend(MessageBean localMessageBean);

     void onReconnect(ReconnectBean lb);

     void onJoin(JoinLeaveBean jb);

     void onLeave(JoinLeaveBean lb);

}
