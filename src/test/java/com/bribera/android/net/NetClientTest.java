/*
 * Sends query_by_id requests through NetClient from a fresh MessageActivity and checks that each
 * answer arrives on the main thread. A success brings a BaseResponse and a failure brings a
 * message string. TestBackend decides whether the backend answers or is unreachable, and await
 * polls until a callback has stored its answer.
 */
package com.bribera.android.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.bribera.android.entity.CompanyEntity;
import com.bribera.android.ui.MessageActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class NetClientTest {
    /**
     * One slot shared by the callbacks and the test: a lambda cannot assign a local variable, and
     * null means no answer yet.
     */
    private final Object[] answer = new Object[1];

    @Test
    public void companyByIdComesBackOnTheMainThread() throws Exception {
        TestBackend.start();
        request("1004");
        TestBackend.await(() -> answer[0] != null);
        CompanyEntity company = new Gson().fromJson(((BaseResponse) answer[0]).getResult_data(), CompanyEntity.class);
        assertEquals("比亚迪股份有限公司", company.company_name);
        assertEquals("王传福", company.legal_person);

        // Clearing the slot makes the next await wait for the second reply rather than pass on the
        // first.
        answer[0] = null;
        request("999");
        TestBackend.await(() -> answer[0] != null);
        // An unknown id still arrives as a success, with null result_data.
        assertNull(((BaseResponse) answer[0]).getResult_data());
    }

    @Test
    public void unreachableBackendIsAFailure() throws Exception {
        TestBackend.unreachable();
        request("1004");
        TestBackend.await(() -> answer[0] != null);
        // An unreachable backend goes to onGetFailure, whose message string lands in the slot.
        assertTrue(answer[0] instanceof String);
    }

    private void request(String id) {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        NetClient.get(activity.buildUrl("query_by_id", activity.encodeParams(params)), new HttpBaseCallBack<BaseResponse>() {
            @Override
            public void onGetSuccess(BaseResponse result) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                answer[0] = result;
            }

            @Override
            public void onGetFailure(String msg) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                answer[0] = msg;
            }
        });
    }
}
