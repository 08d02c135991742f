/*
 * Checks the version answer and the logging filter together. A java.util.logging handler is
 * attached to the filter's logger only around one request to '/', so exactly that request's two
 * lines are captured and compared.
 */
package org.jboss.pnc.reqour;

import static org.jboss.pnc.reqour.RunningProgram.get;
import static org.jboss.pnc.reqour.RunningProgram.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.jboss.pnc.reqour.rest.providers.LoggingFilter;
import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void startedProgramAnswersItsVersionAndLogsEachRequest() {
        List<String> logged = new CopyOnWriteArrayList<>();
        Logger logger = Logger.getLogger(LoggingFilter.class.getName());
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                // The record holds the unformatted message and its parameters; turning %d into %s
                // lets String.format print any parameter type, giving for example 'Response GET /:
                // 200'.
                logged.add(String.format(record.getMessage().replace("%d", "%s"), record.getParameters()));
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };

        // /version is requested before the handler is attached, so its log lines stay out of
        // logged.
        HttpResponse<String> version = get("/version");
        logger.addHandler(handler);
        HttpResponse<String> root = get("/");
        logger.removeHandler(handler);

        assertEquals(200, version.statusCode());
        JsonNode body = json(version);
        assertEquals("Program", body.get("name").asText());
        // The commit must be 40 lowercase hex characters, and builtOn must begin with a date of
        // the form yyyy-mm-dd followed by T.
        assertTrue(body.get("commit").asText().matches("[0-9a-f]{40}"), body.toString());
        assertTrue(body.get("builtOn").asText().matches("\\d{4}-\\d\\d-\\d\\dT.*"), body.toString());
        // The root path must answer with exactly the same body as /version.
        assertEquals(version.body(), root.body());
        assertEquals(List.of("Request GET /", "Response GET /: 200"), logged);
        assertEquals(404, get("/no-such-path").statusCode());
    }
}
