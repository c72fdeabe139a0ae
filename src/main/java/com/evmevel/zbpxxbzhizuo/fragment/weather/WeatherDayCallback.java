/*
 * Same shape as the seven-day callback but typed to a single WeatherDay result, again passing null
 * to the GenericsCallback constructor.
 */
package com.evmevel.zbpxxbzhizuo.fragment.weather;

import com.calbevik.common.net.GenericsCallback;
import com.evmevel.zbpxxbzhizuo.bean.WeatherDay;

import okhttp3.Call;

class WeatherDayCallback extends GenericsCallback<WeatherDay> {
   protected WeatherDayCallback() {
      super(null);
   }

   @Override
   public void onError(Call call, Exception e, int i) {
      throw null;
   }

   @Override
   public void onResponse(WeatherDay day, int i) {
      throw null;
   }
}
