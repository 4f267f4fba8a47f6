package tenderstub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/** api/FileUpload/AppPostFilesUpload, and the files and plain images served back under /files/ and /img/. */
final class FileApi {

    private static final AtomicInteger COUNTER = new AtomicInteger();

    /** Each "file" part is kept under a fresh name; its absolute URL comes back in part order. */
    static Object upload(Path dir, Req r) throws IOException {
        List<String> urls = new ArrayList<>();
        for (Req.Part p : r.parts) {
            if (p.fileName == null && !p.name.equals("file")) continue;
            String original = p.fileName == null ? "file" : p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            String stored = "u" + System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + "_" + original;
            Files.write(dir.resolve(stored), p.data);
            urls.add(r.base + "/files/" + stored);
        }
        if (urls.isEmpty()) throw Store.fail("没有收到上传的文件");
        System.out.println("[files] " + urls);
        return urls;
    }

    /** A stored file, or null when there is none of that name. */
    static byte[] read(Path dir, String name) throws IOException {
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".")) return null;
        Path p = dir.resolve(name);
        return Files.isRegularFile(p) ? Files.readAllBytes(p) : null;
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    /** /img/RRGGBB.png: a plain placeholder picture of one colour (banners, article covers). */
    static byte[] solid(String hex) throws IOException {
        BufferedImage img = new BufferedImage(640, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Integer.parseInt(hex, 16)));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
