package com.melmeto.callback;

import com.melmeto.response.StatementsResponse;

public interface StatementCallback {
    void onStatementClicked(StatementsResponse.Statement statement, int position, boolean isClickWithinRange);
}
