/*
 * Gson maps the JSON keys "success" and "msg" onto these fields through @SerializedName; a missing
 * "success" key leaves the flag at its default false.
 */
package fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserModel_Pojo {

    @SerializedName("success")

    @Expose

    private boolean success;

    @SerializedName("msg")

    @Expose

    private String msg;

    public String getMsg() {

        return msg;

    }

    public void setMsg(String msg) {

        this.msg = msg;

    }

    public boolean getSuccess() {

        return success;

    }

    public void setSuccess(boolean success) {

        this.success = success;

    }

}
