package com.lib.network.fileupload;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Files of one multipart upload, sent in the order they were put.
 */
public class MultipartRequestParams {
    private final List<String> names = new ArrayList<>();
    private final List<byte[]> datas = new ArrayList<>();
    private final List<String> contentTypes = new ArrayList<>();

    /**
     * Adds a file part; name is both the field name and the file name.
     */
    public void put(String name, byte[] data, String contentType) {
        names.add(name);
        datas.add(data);
        contentTypes.add(contentType);
    }

    /**
     * The multipart/form-data body with the given boundary.
     */
    public byte[] getBody(String boundary) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < names.size(); i++) {
            write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + names.get(i)
                    + "\"; filename=\"" + names.get(i) + "\"\r\nContent-Type: " + contentTypes.get(i) + "\r\n\r\n");
            out.write(datas.get(i), 0, datas.get(i).length);
            write(out, "\r\n");
        }
        write(out, "--" + boundary + "--\r\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(Charset.forName("UTF-8"));
        out.write(bytes, 0, bytes.length);
    }
}
