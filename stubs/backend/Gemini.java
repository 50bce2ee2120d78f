// Stand-in for the app backend's AI schedule reader (parse-schedule) and its daily quota
// (v1/gemini/quota). No model is run: the timetable is read from the text that the photo carries
// in its own metadata (a JPEG comment, or a PNG tEXt/iTXt chunk), one class a line:
//   Lunes 08:00-09:30 Matemáticas / Ana Pérez
// (day, start-end, subject, optionally "/ teacher"; a subject "Receso" marks a break). A photo
// without such text is answered as the model answers a picture that is not a timetable. Each
// reading counts against the user's quota, which starts again at midnight of this machine's zone.
package backend;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;

final class Gemini {
    static final int DAILY_LIMIT = 5;
    private static final String[] DAYS = {"lunes", "martes", "miercoles", "jueves", "viernes"};
    private static final Pattern LINE = Pattern.compile(
            "^\\s*(\\p{L}+)\\s+(\\d{1,2}:\\d{2})\\s*-\\s*(\\d{1,2}:\\d{2})\\s+([^/]+?)\\s*(?:/\\s*(.+?))?\\s*$");
    private static final Map<String, int[]> USAGE = new HashMap<>();

    private Gemini() {
    }

    static synchronized Map<String, Object> quota(String uid) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        int used = usedOn(uid, today);
        Map<String, Object> quota = new LinkedHashMap<>();
        quota.put("limit", DAILY_LIMIT);
        quota.put("used", used);
        quota.put("remaining", Math.max(0, DAILY_LIMIT - used));
        quota.put("resetAt", today.plusDays(1).atStartOfDay(zone).toOffsetDateTime().toString());
        quota.put("timeZone", zone.getId());
        return quota;
    }

    /** Seconds until the quota starts again. */
    static long secondsToReset() {
        ZonedDateTime now = ZonedDateTime.now();
        return Math.max(1, Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay(now.getZone())).getSeconds());
    }

    /** Takes one reading from the quota; false when none is left. */
    static synchronized boolean consume(String uid) {
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        int used = usedOn(uid, today);
        if (used >= DAILY_LIMIT) {
            return false;
        }
        USAGE.put(uid, new int[] {(int) today.toEpochDay(), used + 1});
        return true;
    }

    /** The timetable as five lists of classes, Monday to Friday; null when the photo holds none. */
    static List<List<Map<String, Object>>> read(byte[] image) {
        List<List<Map<String, Object>>> days = new ArrayList<>();
        for (int i = 0; i < DAYS.length; i++) {
            days.add(new ArrayList<>());
        }
        boolean found = false;
        for (String line : embeddedText(image).split("\\r?\\n")) {
            Matcher match = LINE.matcher(line);
            if (!match.matches()) {
                continue;
            }
            String day = Normalizer.normalize(match.group(1), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
            int index = java.util.Arrays.asList(DAYS).indexOf(day);
            if (index < 0) {
                continue;
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("horaInicio", pad(match.group(2)));
            entry.put("horaFin", pad(match.group(3)));
            entry.put("materiaNombre", match.group(4));
            entry.put("esReceso", match.group(4).equalsIgnoreCase("receso"));
            entry.put("profesorNombre", match.group(5));
            days.get(index).add(entry);
            found = true;
        }
        return found ? days : null;
    }

    private static int usedOn(String uid, LocalDate day) {
        int[] usage = USAGE.get(uid);
        return usage != null && usage[0] == day.toEpochDay() ? usage[1] : 0;
    }

    private static String pad(String time) {
        return time.length() == 4 ? "0" + time : time;
    }

    private static String embeddedText(byte[] image) {
        StringBuilder text = new StringBuilder();
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(image))) {
            if (image.length > 8 && (image[0] & 0xff) == 0x89 && image[1] == 'P') {
                in.skipBytes(8);
                while (in.available() > 0) {
                    int length = in.readInt();
                    byte[] type = new byte[4];
                    in.readFully(type);
                    byte[] data = new byte[length];
                    in.readFully(data);
                    in.skipBytes(4);
                    String chunk = new String(type, StandardCharsets.US_ASCII);
                    int keyEnd = indexOfZero(data, 0);
                    if (chunk.equals("tEXt") && keyEnd >= 0) {
                        text.append(new String(data, keyEnd + 1, data.length - keyEnd - 1, StandardCharsets.ISO_8859_1)).append('\n');
                    } else if (chunk.equals("iTXt") && keyEnd >= 0) {
                        boolean compressed = data[keyEnd + 1] != 0;
                        int languageEnd = indexOfZero(data, keyEnd + 3);
                        int start = indexOfZero(data, languageEnd + 1) + 1;
                        byte[] value = java.util.Arrays.copyOfRange(data, start, data.length);
                        if (compressed) {
                            value = new InflaterInputStream(new ByteArrayInputStream(value)).readAllBytes();
                        }
                        text.append(new String(value, StandardCharsets.UTF_8)).append('\n');
                    }
                }
            } else if (image.length > 2 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8) {
                in.skipBytes(2);
                while (in.available() > 4) {
                    int marker = in.readUnsignedShort();
                    if (marker == 0xffda || marker == 0xffd9) {
                        break;
                    }
                    byte[] data = new byte[in.readUnsignedShort() - 2];
                    in.readFully(data);
                    if (marker == 0xfffe) {
                        text.append(new String(data, StandardCharsets.UTF_8)).append('\n');
                    }
                }
            }
        } catch (IOException | RuntimeException unreadable) {
            // What could be read so far is all the photo carries.
        }
        return text.toString();
    }

    private static int indexOfZero(byte[] data, int from) {
        for (int i = Math.max(0, from); i < data.length; i++) {
            if (data[i] == 0) {
                return i;
            }
        }
        return -1;
    }
}
