// Stand-in for the ICBC pay SDK (com.icbc.paysdk; not served by any registry here): only the members this app calls. There is no ICBC app to pay in: every result is "unpaid" unless a test sets another one.
package com.icbc.paysdk;

import com.icbc.paysdk.model.PayResp;
import com.icbc.paysdk.model.ReqErr;

public interface IPayEventHandler {
    void onResp(PayResp payResp);

    void onErr(ReqErr reqErr);
}
