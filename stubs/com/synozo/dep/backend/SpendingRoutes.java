/*
 * Part of the stand-in backend (see BackendServer): the spending area's calls, answered from the member
 * data (spending.json beside this file) and from what the app has posted.
 */
package com.synozo.dep.backend;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

final class SpendingRoutes implements BackendServer.Routes {

    @Override
    public String data() {
        return "spending.json";
    }

    @Override
    public boolean handle(BackendServer server, HttpExchange ex, String path, ObjectNode member, byte[] body) throws IOException {
        return false;
    }
}
