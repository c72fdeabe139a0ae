/*
 * Network callback typed to a Weather7DayList result; its constructor hands null to the
 * GenericsCallback constructor, where FeedBackActivity's callback passes a SchedulingCallbacks
 * instead.
 */
package com.evmevel.zbpxxbzhizuo.fragment.weather;

import com.calbevik.common.net.GenericsCallback;
import com.evmevel.zbpxxbzhizuo.bean.Weather7DayList;

import okhttp3.Call;

class Weather7DayListCallback extends GenericsCallback<Weather7DayList> {
   protected Weather7DayListCallback() {
      super(null);
   }

   @Override
   public void onError(Call call, Exception e, int i) {
      throw null;
   }

   @Override
   public void onResponse(Weather7DayList list, int i) {
      throw null;
   }
}
