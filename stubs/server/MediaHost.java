package stubs.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stands in for the media hosts (Instagram's, Facebook's and Twitter's CDNs, the content API's images): every media
 * URL the other stand-ins answer is {@code https://media.example/<path>}, served here from
 * stubs/server-data/media/<path> (small JPEG, PNG and MP4 files); any other path is 404.
 */
final class MediaHost implements StandInServers.Site {

    private final Path root;

    MediaHost(Path root) {
        this.root = root.normalize();
    }

    @Override
    public void serve(Request request) throws IOException {
        Path file = root.resolve(request.path.substring(1)).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            request.html(404, "<html><body>Not found</body></html>");
            return;
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png" : "image/jpeg";
        request.send(200, type, Files.readAllBytes(file));
    }

    /** The size in bytes of a media path, as the lookup APIs report it. */
    long size(String path) throws IOException {
        return Files.size(root.resolve(path));
    }
}
