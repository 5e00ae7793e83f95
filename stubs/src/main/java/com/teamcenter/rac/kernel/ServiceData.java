// Stand-in for the host's rich client framework, written from this project's callers.
package com.teamcenter.rac.kernel;

public class ServiceData extends com.teamcenter.soa.client.model.ServiceData {
}
