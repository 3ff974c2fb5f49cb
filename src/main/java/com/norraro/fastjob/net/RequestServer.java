/*
 * Supplies the host for every request class that extends it, reading Constants.getDomain() on each
 * call.
 */
package com.norraro.fastjob.net;

import com.hjq.http.config.IRequestServer;
import com.norraro.fastjob.Constants;

public class RequestServer implements IRequestServer {
    @Override
    public String getHost() {
        return  Constants.getDomain();
    }
}
