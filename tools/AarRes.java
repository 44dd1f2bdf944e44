// Makes aapt2-era AAR resources compile with aapt v1, and writes the framework attrs/colors aapt v1's
// API-29 framework-res.apk lacks (android:lStar, @android:color/system_* ...) as a small "android" package.
// Run as a single-file program:  java tools/AarRes.java <fw-res.txt> <android-all.jar> <out-fwx-res> [scan:<app-res>] <aar-res-dir>...
//   fw-res.txt : "type/name" lines of framework-res.apk (from `aapt dump resources`)
//   out-fwx-res: gets values/extra.xml + values/public.xml when something is missing (else stays empty)
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Runs four passes over the XML files in main: text rewrites with macro collection, macro
 * inlining, extraction of inline aapt:attr children, then a scan for framework names the list
 * lacks. Pass 4 walks every dir again, so files written by pass 3 and the app's scan dir are
 * checked too.
 */
public class AarRes {
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    // formats of framework attrs that may be missing from API 29 (only matters where XML sets the attr)
    static final Map<String, String> FORMATS = Map.of("lStar", "float");

    public static void main(String[] a) throws Exception {
        Set<String> fw = new HashSet<>(Files.readAllLines(Path.of(a[0])));
        Path fwx = Path.of(a[2]);
        // "scan:<dir>" (the app's own res) is only scanned for missing framework refs, never rewritten
        List<Path> resDirs = Arrays.stream(a).skip(3).map(x -> Path.of(x.replaceFirst("^scan:", ""))).collect(Collectors.toList());
        List<Path> fixDirs = Arrays.stream(a).skip(3).filter(x -> !x.startsWith("scan:")).map(Path::of).collect(Collectors.toList());
        List<Path> files = new ArrayList<>();
        // These files are listed once, before any write; passes 1 to 3 touch only the files in
        // this list.
        for (Path r : fixDirs) try (Stream<Path> s = Files.walk(r)) {
            s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
        }
        // 1. text fixes + collect <macro>s (aapt2-only) from values files
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
        for (Path f : files) {
            String s = read(f), o = s;
            // The parent folder's name decides, so values-v21 counts as values, while layout or
            // drawable folders take the @id branch.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Matches only a self-closing id tag whose sole attribute is name.
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // With the next line, covers both attribute orders; only android: attrs lose their
                // format, and the library's own attrs keep it.
                s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                // aapt2 takes "30%" in <dimen>; aapt v1 only with format="fraction"
                s = s.replaceAll("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // All values files feed one map, so pass 2 resolves a macro in any file; DOTALL
                // lets a value span lines, and a repeated name keeps the last value read.
                Matcher m = macro.matcher(s);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
                s = macro.matcher(s).replaceAll("");
            } else {
                // Turns each @id reference into a declaration, so an id used only as @id/x gets
                // created by that attribute.
                s = s.replace("=\"@id/", "=\"@+id/");
            }
            if (!s.equals(o)) write(f, s);
        }
        // 2. inline macros: @macro/x -> its value (values may name other macros)
        if (!macros.isEmpty()) {
            Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
            for (Path f : files) {
                String s = read(f), o = s;
                // Each round resolves one level: with a = "@macro/b" and b = "16dp", round one
                // gives "@macro/b" and round two gives "16dp". An unknown name is left as written,
                // so the loop then runs all five rounds. quoteReplacement keeps $ and \ in a value
                // literal.
                for (int i = 0; i < 5 && s.contains("@macro/"); i++)
                    s = ref.matcher(s).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
                if (!s.equals(o)) write(f, s);
            }
        }
        // 3. <aapt:attr name="android:x"><child/></aapt:attr> -> separate file + android:x="@type/file__aaptN"
        for (Path f : new ArrayList<>(files)) if (read(f).contains("aapt:attr")) extractInline(f);
        // 4. framework resources that API 29's framework-res lacks
        Map<String, Set<String>> missing = new TreeMap<>();
        // Catches name="android:x" and android:x attributes preceded by whitespace; xmlns:android
        // is skipped because a colon, not whitespace, comes before android.
        Pattern use = Pattern.compile("(?:name=\"android:|\\sandroid:)([A-Za-z_][A-Za-z0-9_]*)");
        // ?android:colorAccent has no type and counts as attr; dots are allowed in names for
        // styles such as TextAppearance.Material.
        Pattern refp = Pattern.compile("[@?]android:(?:([a-z]+)/)?([A-Za-z_][A-Za-z0-9_.]*)");
        for (Path r : resDirs) try (Stream<Path> s = Files.walk(r)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String t = read(f);
                Matcher m = use.matcher(t);
                while (m.find()) if (!fw.contains("attr/" + m.group(1))) add(missing, "attr", m.group(1));
                m = refp.matcher(t);
                while (m.find()) {
                    String type = m.group(1) == null ? "attr" : m.group(1);
                    if (!fw.contains(type + "/" + m.group(2))) add(missing, type, m.group(2));
                }
            }
        }
        Files.createDirectories(fwx);
        if (missing.isEmpty()) return;
        URLClassLoader cl = new URLClassLoader(new URL[] {Path.of(a[1]).toUri().toURL()}, null);
        StringBuilder defs = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        for (var e : missing.entrySet()) for (String name : e.getValue()) {
            String type = e.getKey();
            Integer id = null;
            // R fields use underscores where resource names use dots; a missing class or field
            // leaves id null, and the name is then skipped below.
            try { id = cl.loadClass("android.R$" + type).getField(name.replace('.', '_')).getInt(null); }
            catch (ReflectiveOperationException ex) { /* not public in android-all either */ }
            if (id == null) { System.err.println("AarRes: android:" + type + "/" + name + " unknown, left for aapt to report"); continue; }
            String def;
            // Only these value types can be defined; any other type, such as id or drawable, is
            // reported and left out of both files.
            switch (type) {
                case "attr": def = "<attr name=\"" + name + "\"" + (FORMATS.containsKey(name) ? " format=\"" + FORMATS.get(name) + "\"" : "") + "/>"; break;
                case "color": def = "<color name=\"" + name + "\">#ff000000</color>"; break;
                case "dimen": def = "<dimen name=\"" + name + "\">0dp</dimen>"; break;
                case "style": def = "<style name=\"" + name + "\"/>"; break;
                case "integer": def = "<integer name=\"" + name + "\">0</integer>"; break;
                case "bool": def = "<bool name=\"" + name + "\">false</bool>"; break;
                case "string": def = "<string name=\"" + name + "\"></string>"; break;
                default: System.err.println("AarRes: cannot stub android:" + type + "/" + name); continue;
            }
            defs.append("  ").append(def).append('\n');
            // Each defined name is pinned in public.xml to the id read from android-all, written
            // as eight zero-padded hex digits.
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
            System.err.println("AarRes: android:" + type + "/" + name + String.format(" -> 0x%08x (from android-all)", id));
        }
        Files.createDirectories(fwx.resolve("values"));
        write(fwx.resolve("values/extra.xml"), defs.append("</resources>\n").toString());
        write(fwx.resolve("values/public.xml"), pub.append("</resources>\n").toString());
    }

    /**
     * Sorted sets give output ordered by type, then by name, and merge a name found in several
     * files into one entry.
     */
    static void add(Map<String, Set<String>> m, String type, String name) {
        m.computeIfAbsent(type, k -> new TreeSet<>()).add(name);
    }

    static void extractInline(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(f.toFile());
        // Example: res/drawable-v24/ic.xml gives base "ic" and type "drawable", so its inline
        // children become ic__aapt0.xml and ic__aapt1.xml beside it, referenced as
        // @drawable/ic__aapt0 and so on.
        String base = f.getFileName().toString().replace(".xml", "");
        String type = f.getParent().getFileName().toString().split("-")[0];
        int n = 0;
        NodeList l;
        // The list is fetched again each round and item 0 is taken, since the previous round
        // removed its element from the document.
        while ((l = doc.getElementsByTagNameNS(AAPT_NS, "attr")).getLength() > 0) {
            Element inl = (Element) l.item(0);
            Element parent = (Element) inl.getParentNode();
            Element child = null;
            for (Node c = inl.getFirstChild(); c != null; c = c.getNextSibling())
                if (c instanceof Element) { child = (Element) c; break; }
            String attr = inl.getAttribute("name");              // e.g. android:drawable
            String name = base + "__aapt" + (n++);
            Document out = dbf.newDocumentBuilder().newDocument();
            Element root = (Element) out.importNode(child, true);
            out.appendChild(root);
            declareNamespaces(root, root);
            save(out, f.resolveSibling(name + ".xml"));
            // The URI is looked up from the parent, so android:drawable lands in the same
            // namespace as the parent's other android: attributes; an attribute with no prefix
            // gets no namespace.
            String prefix = attr.contains(":") ? attr.substring(0, attr.indexOf(':')) : null;
            String ns = prefix == null ? null : parent.lookupNamespaceURI(prefix);
            parent.setAttributeNS(ns, attr, "@" + type + "/" + name);
            parent.removeChild(inl);
        }
        save(doc, f);
    }

    /**
     * importNode does not carry declarations that sat on ancestors in the source file, so each
     * prefix used by an element or non-xmlns attribute below is declared on the new root.
     */
    static void declareNamespaces(Element root, Element e) {   // the extracted subtree needs its xmlns
        if (e.getPrefix() != null && e.getNamespaceURI() != null)
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:" + e.getPrefix(), e.getNamespaceURI());
        NamedNodeMap at = e.getAttributes();
        for (int i = 0; i < at.getLength(); i++) {
            Node an = at.item(i);
            if (an.getPrefix() != null && !"xmlns".equals(an.getPrefix()) && an.getNamespaceURI() != null)
                root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:" + an.getPrefix(), an.getNamespaceURI());
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element) declareNamespaces(root, (Element) c);
    }

    static void save(Document d, Path p) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        try (OutputStream os = Files.newOutputStream(p)) { t.transform(new DOMSource(d), new StreamResult(os)); }
    }

    static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }
    static void write(Path p, String s) throws IOException { Files.writeString(p, s, StandardCharsets.UTF_8); }
}
