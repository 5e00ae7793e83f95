// Stand-in for the host's rich client framework, written from this project's callers.
package com.teamcenter.rac.kernel;

import com.teamcenter.soa.client.Connection;

/**
 * The rich client's session with the server.
 */
public class TCSession {
    private final Connection connection;

    public TCSession(Connection connection) {
        this.connection = connection;
    }

    public Connection getSoaConnection() {
        return connection;
    }
}
