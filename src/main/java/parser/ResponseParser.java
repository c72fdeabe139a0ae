package parser;

import com.evmevel.almanac.ResultDesc;

import json.JsonUtil;

/**
 * Reads a reply envelope {code, msg, data} into a ResultDesc.
 */
public class ResponseParser {
    public ResultDesc parse(String body) {
        return JsonUtil.gson.fromJson(body, ResultDesc.class);
    }

    /**
     * The result of a call that failed or whose body could not be read.
     */
    public ResultDesc failure(Exception e) {
        ResultDesc desc = new ResultDesc();
        desc.code = -1;
        // String.valueOf turns a missing message into the text "null", so msg is never null.
        desc.msg = String.valueOf(e.getMessage());
        return desc;
    }
}
