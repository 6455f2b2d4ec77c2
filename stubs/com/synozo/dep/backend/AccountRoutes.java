/*
 * Part of the stand-in backend (see BackendServer): the account area's calls, answered from the member
 * data (account.json beside this file) and from what the app has posted.
 */
package com.synozo.dep.backend;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

final class AccountRoutes implements BackendServer.Routes {

    @Override
    public String data() {
        return "account.json";
    }

    @Override
    public boolean handle(BackendServer server, HttpExchange ex, String path, ObjectNode member, byte[] body) throws IOException {
        return false;
    }
}
