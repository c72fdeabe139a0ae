package parser;

import com.evmevel.almanac.ResultDesc;
import com.google.gson.Gson;

/**
 * Reads a reply envelope {code, msg, data} into a ResultDesc.
 */
public class ResponseParser {
    public final Gson gson = new Gson();

    public ResultDesc parse(String body) {
        return gson.fromJson(body, ResultDesc.class);
    }

    /**
     * The result of a call that failed or whose body could not be read.
     */
    public ResultDesc failure(Exception e) {
        ResultDesc desc = new ResultDesc();
        desc.code = -1;
        desc.msg = String.valueOf(e.getMessage());
        return desc;
    }
}
