/*
 * Stand-in for nekos.best: /api/v2/endpoints lists the collections as categories with their image
 * format, /api/v2/{category}?amount=n gives n images of the category picked at random, each with an
 * artist and a source page named after its file, and /api/v2/{category}/{file} serves the image.
 * JSON names are those of the app's serializers (NekosBestResponseSerializer, NekosBestItemSerializer).
 */
package standins;

import java.io.File;
import java.util.List;
import java.util.Random;

public final class NekosBestStandIn implements StandInServer.Host {
    private final StandInServer server;
    private final Random random = new Random();

    public NekosBestStandIn(StandInServer server) {
        this.server = server;
    }

    @Override
    public StandInServer.Response answer(StandInServer.Request request) throws java.io.IOException {
        String[] parts = request.path.split("/");
        if (parts.length < 4 || !parts[1].equals("api") || !parts[2].equals("v2")) {
            return StandInServer.Response.notFound();
        }
        if (parts.length == 4 && parts[3].equals("endpoints")) {
            StringBuilder json = new StringBuilder("{");
            for (String category : server.collections()) {
                List<File> images = server.images(category);
                String format = images.isEmpty() ? "png" : images.get(0).getName().replaceFirst(".*\\.", "");
                json.append(json.length() > 1 ? "," : "").append(StandInServer.quote(category))
                        .append(":{\"format\":").append(StandInServer.quote(format)).append('}');
            }
            return StandInServer.Response.json(200, json.append('}').toString());
        }
        String category = parts[3];
        if (parts.length == 5) {
            return server.file(category, parts[4]);
        }
        List<File> images = server.images(category);
        if (images.isEmpty()) {
            return StandInServer.Response.json(404, "{\"message\":\"Not Found\"}");
        }
        int amount = Math.max(1, Math.min(20, Integer.parseInt(request.param("amount", "1"))));
        StringBuilder json = new StringBuilder("{\"results\":[");
        for (int index = 0; index < amount; index++) {
            String name = images.get(random.nextInt(images.size())).getName();
            String stem = name.replaceFirst("\\.[^.]*$", "");
            json.append(index > 0 ? "," : "")
                    .append("{\"url\":").append(StandInServer.quote("https://nekos.best/api/v2/" + category + "/" + name))
                    .append(",\"artistName\":").append(StandInServer.quote("Artist " + stem))
                    .append(",\"artistUrl\":").append(StandInServer.quote("https://nekos.best/artists/" + stem))
                    .append(",\"sourceUrl\":").append(StandInServer.quote("https://nekos.best/sources/" + stem))
                    .append('}');
        }
        return StandInServer.Response.json(200, json.append("]}").toString());
    }
}
