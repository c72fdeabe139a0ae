/*
 * Serializable record of one HTTP exchange: its URL, method, status, content type, timing values
 * and a curl string, with public fields read and written directly.
 */
package com.efs.sdk.net.interceptor;

import java.io.Serializable;

public final class OkHttpInterceptorModel implements Serializable {
    /**
     * Package-private, like createTime, so only code in this package can read or set it directly.
     */
    String requestId;
    public String url;
    public String method;
    public int status;
    public String contentType;
    long createTime;
    public long endTime;
    public String curl;
    public long costTime;
    
    @Override
	public String toString() {
		// Labels each field with an m-prefixed name and leaves endTime and costTime out of the
		// string.
		return "OkHttpInterceptorModle{" +
				"mRequestId='" + requestId + '\'' +
				", mUrl='" + url + '\'' +
				", mMethod='" + method + '\'' +
				", mStatus=" + status +
				", mContentType='" + contentType + '\'' +
				", mCreateTime=" + createTime +
				", mCURL='" + curl + '\'' +
				'}';
	}
}
