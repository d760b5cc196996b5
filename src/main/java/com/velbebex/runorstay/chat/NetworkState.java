/*
 * Holds a request's load status, an optional message and an optional Retryable that lets a caller
 * run the failed work again. The State enum is the status this object carries. The int constants
 * LOADING through ERROR are a separate set of codes for list display and are never stored in an
 * instance.
 */
package com.velbebex.runorstay.chat;

public class NetworkState {
   /**
    * Codes 0 to 3 are independent of the State enum; for example, ERROR here is 3, while
    * State.ERROR is a different value.
    */
   public static final int LOADING = 0;
   public static final int LIST = 1;
   public static final int EMPTY = 2;
   public static final int ERROR = 3;

   
   public enum State{
      LOADING,
      ERROR,
      DONE,
      CACHE_DONE,
      INTERNET_ERROR
   }
   
   private State state;
   private String message;
   private Retryable retryable;
   
   public NetworkState (State state){
      this.state = state;
   }
   
   public NetworkState (State state, String message){
      this.state = state;
      this.message = message;
   }
   
   /**
    * Only this constructor, used by NetworkErrorInstance, sets retryable; the other constructors
    * leave it null.
    */
   public NetworkState (State state, Retryable retryable, String message){
      this.state = state;
      this.retryable = retryable;
      this.message = message;
   }
   
   public static NetworkState NetworkLoadingInstance(){
      return new NetworkState(State.LOADING);
   }
   
   public static NetworkState NetworkSuccessInstance(){
      return new NetworkState(State.DONE);
   }
   
   /**
    * The message travels with a successful result that came from the cache.
    */
   public static NetworkState NetworkCacheSuccessInstance(String message){
      return new NetworkState(State.CACHE_DONE, message);
   }
   
   /**
    * The state is passed in, so the same factory can produce either ERROR or INTERNET_ERROR.
    */
   public static NetworkState NetworkErrorInstance(State state, Retryable retryable, String message){
      return new NetworkState(state, retryable, message);
   }

    public State getState() {
      return state;
   }
    public void setState(State state) {
      this.state = state;
   }
    public Retryable getRetryable() {
      return retryable;
   }
    public void setRetryable(Retryable retryable) {
      this.retryable = retryable;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }
}
