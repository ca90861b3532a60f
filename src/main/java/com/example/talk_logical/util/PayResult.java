/*
 * Copies three known keys out of a raw string map in one constructor pass; after that the object
 * only reads its fields, through toString and two getters.
 */
package com.example.talk_logical.util;

import java.util.Map;

/**
 * The map that Alipay's PayTask.payV2 returns, split into its three keys. A missing key reads as "".
 * resultStatus "9000" means paid.
 */
public class PayResult {
    private String resultStatus = "";
    private String result = "";
    private String memo = "";

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields at "".
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            // A null value becomes "", so the getters never return null; keys other than the three
            // are skipped.
            String value = entry.getValue() == null ? "" : entry.getValue();
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = value;
            } else if ("result".equals(entry.getKey())) {
                result = value;
            } else if ("memo".equals(entry.getKey())) {
                memo = value;
            }
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
