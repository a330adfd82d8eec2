// Stands for the cloud style-transfer model server, which these machines lack: an HTTP server on
// the loopback address. Its predict call answers with one prediction made from the content image
// it received: each pixel halfway to the style image's mean colour, as URL-safe base64 JPEG.
package com.motorola.aiservices.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

public final class CloudModelServerStandIn {
    private final HttpServer server;

    public CloudModelServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/models/style_transfer", this::handle);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String body;
        if (path.endsWith(":predict")) {
            JsonObject instance = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("instances").get(0).getAsJsonObject();
            BufferedImage content = image(instance, "content");
            BufferedImage style = image(instance, "style");
            if (content == null || style == null) {
                status = 400;
                body = "{\"error\":\"content and style must be JPEG images\"}";
            } else {
                JsonArray predictions = new JsonArray();
                predictions.add(stylize(content, style));
                JsonObject answer = new JsonObject();
                answer.add("predictions", predictions);
                body = answer.toString();
            }
        } else {
            body = "{\"model_version_status\":[{\"state\":\"AVAILABLE\"}]}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static BufferedImage image(JsonObject instance, String name) throws IOException {
        byte[] bytes = Base64.getUrlDecoder().decode(instance.getAsJsonArray(name).get(0).getAsString());
        return ImageIO.read(new ByteArrayInputStream(bytes));
    }

    private static String stylize(BufferedImage content, BufferedImage style) throws IOException {
        long[] mean = new long[3];
        for (int y = 0; y < style.getHeight(); y++) {
            for (int x = 0; x < style.getWidth(); x++) {
                int pixel = style.getRGB(x, y);
                for (int c = 0; c < 3; c++) {
                    mean[c] += (pixel >> (16 - 8 * c)) & 0xff;
                }
            }
        }
        long count = (long) style.getWidth() * style.getHeight();
        BufferedImage result = new BufferedImage(content.getWidth(), content.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < content.getHeight(); y++) {
            for (int x = 0; x < content.getWidth(); x++) {
                int pixel = content.getRGB(x, y);
                int rgb = 0;
                for (int c = 0; c < 3; c++) {
                    int shift = 16 - 8 * c;
                    rgb |= (int) ((((pixel >> shift) & 0xff) + mean[c] / count) / 2) << shift;
                }
                result.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(result, "jpg", out);
        return Base64.getUrlEncoder().encodeToString(out.toByteArray());
    }
}
