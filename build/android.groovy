// Android build steps that Maven has no plugin for. Run by gmavenplus-plugin (goal execute) at
// generate-sources, bound to the current MavenProject (`project`) and `log`.
//  1. every resolved AAR: unzip to target/aars/<g>_<a>-<v>/, put its classes.jar (and libs/*.jar) on the
//     compile/test class path in place of the .aar (Maven itself puts no AAR on a class path)
//  2. copy each AAR's res/ through filters that Debian's aapt v1 (Android 10) needs
//  3. aapt package: src/main/res + all AAR res -> target/android/resources.ap_ + R.java/R.txt of the app
//  4. R.java for every library package, from the AAR's R.txt with the app's final ids (as AGP does)
//  5. merged manifest + com/android/tools/test_config.properties for Robolectric
//  6. BuildConfig of the app (android.versionName / android.versionCode)
//  7. the sources: src/main/java and stubs/ mirrored (as links) into target/included, less the files that
//     build/excluded.txt lists (one path or folder/ a line, with its reason after '#'), for kotlinc and javac
import org.apache.maven.artifact.Artifact
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.regex.Matcher
import java.util.zip.ZipFile

def props = project.properties
File base = project.basedir
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aars')
File outDir = new File(target, 'android')
File genDir = new File(target, 'generated-sources/r')
String appPackage = props['android.package']
String aapt = props['aapt.executable'] ?: 'aapt'
String frameworkRes = props['android.framework.res'] ?: '/usr/share/android-framework-res/framework-res.apk'
File manifest = new File(base, 'src/main/AndroidManifest.xml')
File appRes = new File(base, 'src/main/res')
File appAssets = new File(base, 'src/main/assets')
int maxApi = (props['aapt.maxResourceApi'] ?: '29') as int   // framework-res.apk from Debian is API 29

def fail = { String msg -> throw new org.apache.maven.plugin.MojoExecutionException(msg) }

def unzip = { File zip, File dest ->
    dest.deleteDir(); dest.mkdirs()
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            File f = new File(dest, e.name)
            if (!f.canonicalPath.startsWith(dest.canonicalPath)) return
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> f.withOutputStream { it << ins } }
        }
    }
}

// ---------------------------------------------------------------- 1. AARs onto the class path
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'

Set<Artifact> all = new LinkedHashSet<>(project.artifacts)
Set<Artifact> result = new LinkedHashSet<>()
List libs = []   // [artifact, dir, package]
String stubPath = new File(System.getProperty('java.home'), 'lib/jrt-fs.jar').canonicalPath
Set<String> aarKeys = all.findAll { it.type == 'aar' }.collect { "${it.groupId}:${it.artifactId}".toString() } as Set
List<String> orphans = []

// AARs served as plain files whose POM does not resolve (android.plainAars): the file alone, no dependencies
def repoSystem = session.container.lookup(org.eclipse.aether.RepositorySystem)
(props['android.plainAars'] ?: '').split(/[\s,]+/).findAll { it }.each { String coords ->
    def req = new org.eclipse.aether.resolution.ArtifactRequest(new org.eclipse.aether.artifact.DefaultArtifact(coords),
            project.remoteProjectRepositories, null)
    def r = repoSystem.resolveArtifact(session.repositorySession, req).artifact
    def x = new DefaultArtifact(r.groupId, r.artifactId, r.version, 'compile', 'aar', null, new DefaultArtifactHandler('aar'))
    x.file = r.file
    all << x
}

all.each { Artifact a ->
    if (a.scope == 'system' && a.file?.canonicalPath == stubPath) {
        // the jar-typed twin of an AAR (see STUBS in pom.xml): drop it; its AAR must be in the graph
        if (!aarKeys.contains("${a.groupId}:${a.artifactId}".toString())) orphans << "${a.groupId}:${a.artifactId}:${a.version}".toString()
        return
    }
    if (a.type != 'aar') { result << a; return }
    File dir = new File(aarRoot, "${a.groupId}_${a.artifactId}-${a.version}")
    File stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) { unzip(a.file, dir); stamp.text = a.file.path }
    File classes = new File(dir, 'classes.jar')
    String pkg = null
    File am = new File(dir, 'AndroidManifest.xml')
    if (am.exists()) { Matcher m = am.text =~ /package\s*=\s*"([^"]+)"/; if (m.find()) pkg = m.group(1) }
    libs << [a, dir, pkg]
    if (classes.exists()) {
        a.artifactHandler = jarHandler
        a.file = classes
        result << a
    }
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { File j ->
        def x = new DefaultArtifact(a.groupId, a.artifactId + '__' + j.name.replace('.jar', ''), a.version, a.scope, 'jar', null, jarHandler)
        x.file = j
        result << x
    }
}
if (orphans) fail("These AARs are named without <type>aar</type> only, so their classes would be missing; " +
        "add each as a direct dependency with <type>aar</type>: " + orphans.join(', '))
project.resolvedArtifacts = result     // later mojos (kotlin, javac, surefire) build their class paths from this
log.info("android: ${libs.size()} AARs on the class path")

// ---------------------------------------------------------------- 2. res filters for aapt v1
// public attrs of the framework that aapt links against
outDir.mkdirs()
File fwAttrs = new File(outDir, 'framework-attrs.txt')
if (!fwAttrs.exists()) {
    Process p
    try { p = [aapt, 'dump', 'resources', frameworkRes].execute() }
    catch (IOException e) { fail("cannot run '$aapt' ($e.message): run scripts/setup-android-tools.sh (apt-get install aapt android-framework-res)") }
    def sb = new StringBuffer(); p.consumeProcessErrorStream(System.err)
    Set<String> names = new TreeSet<>()
    p.inputStream.eachLine { l ->
        Matcher m = l =~ /spec resource 0x0101\w+ android:attr\/(\w+): flags=0x40000000/
        if (m.find()) names << m.group(1)
    }
    if (p.waitFor() != 0 || names.isEmpty()) fail("'$aapt dump resources $frameworkRes' failed: is Debian's aapt installed (apt-get install aapt android-framework-res)?")
    fwAttrs.text = names.join('\n')
}
Set<String> known = fwAttrs.readLines() as Set

int apiOf(String dirName) { Matcher m = dirName =~ /-v(\d+)$/; m.find() ? (m.group(1) as int) : 0 }

Map<String, String> macros = [:]
libs.each { a, File dir, pkg ->
    if (!new File(dir, 'res').isDirectory()) return
    new File(dir, 'res').eachFileRecurse { File f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
        }
    }
}
Set<String> removedAttrs = new TreeSet<>(); Set<String> droppedDirs = new TreeSet<>()
def filterXml = { String s, boolean values ->
    s = s.replaceAll(/(?s)\s*<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
    for (int i = 0; i < 5 && s.contains('@macro/'); i++) s = s.replaceAll(/@macro\/([\w.]+)/) { all0, n -> macros.containsKey(n) ? Matcher.quoteReplacement(macros[n]) : all0 }
    def unknown = { String n -> if (known.contains(n)) return false; removedAttrs << n; true }
    s = s.replaceAll(/(?s)\s*<item\s+name="android:(\w+)"\s*>.*?<\/item>/) { m0, n -> unknown(n) ? '' : Matcher.quoteReplacement(m0) }
    s = s.replaceAll(/\s*<attr\s+name="android:(\w+)"\s*\/>/) { m0, n -> unknown(n) ? '' : Matcher.quoteReplacement(m0) }
    s = s.replaceAll(/\s+android:(\w+)="[^"]*"/) { m0, n -> unknown(n) ? '' : Matcher.quoteReplacement(m0) }
    if (values) {
        s = s.replaceAll(/<dimen\s+name="([^"]+)"\s*>([^<]*%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
        s = s.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        s = s.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
        s = s.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:\w+)"/, '<attr name="$1"')
        s = s.replaceAll(/<attr\s+name="(android:\w+)"\s+format="[^"]*"/, '<attr name="$1"')
    } else {
        s = s.replace('"@id/', '"@+id/')   // aapt v1 wants @+id for an id first named later in a file
    }
    s
}
List<File> resDirs = []
libs.each { a, File dir, pkg ->
    File res = new File(dir, 'res'); File fres = new File(dir, 'res-aapt1')
    if (!res.isDirectory() || !res.list()) return
    fres.deleteDir(); fres.mkdirs()
    if (true) {
        res.eachDir { File sub ->
            if (apiOf(sub.name) > maxApi) { droppedDirs << "${a.artifactId}/${sub.name}".toString(); return }
            File to = new File(fres, sub.name); to.mkdirs()
            sub.eachFile { File f ->
                File t = new File(to, f.name)
                if (f.name.endsWith('.xml')) t.setText(filterXml(f.getText('UTF-8'), sub.name.startsWith('values')), 'UTF-8')
                else t.bytes = f.bytes
            }
        }
    }
    resDirs << fres
}
if (removedAttrs) log.info("android: removed framework attrs newer than API $maxApi from library res: $removedAttrs")
if (droppedDirs) log.info("android: dropped library res dirs for API > $maxApi: $droppedDirs")

// ---------------------------------------------------------------- 5. merged manifest (before aapt, which packages it: Robolectric reads the components from there)
String merged = manifest.getText('UTF-8')
StringBuilder appChildren = new StringBuilder(); StringBuilder topChildren = new StringBuilder()
libs.each { a, File dir, pkg ->
    File am = new File(dir, 'AndroidManifest.xml')
    if (!am.exists()) return
    String t = am.getText('UTF-8').replace('${applicationId}', appPackage)
    Matcher m = t =~ /(?s)<application[^>]*?(?:\/>|>(.*?)<\/application>)/
    if (m.find() && m.group(1)) appChildren << "\n        <!-- from ${a.artifactId} -->" << m.group(1)
    (t =~ /(?s)<(uses-permission|permission)\b[^>]*?\/>/).each { topChildren << '\n    ' << it[0] }
}
// a component that several libraries declare (Firebase's ComponentDiscoveryService, each with its own
// registrars) becomes one element holding every library's children, as the manifest merger makes it
String libChildren = appChildren.toString()
Map<String, List<String>> bodies = new LinkedHashMap<>()
def block = /(?s)<(service|provider|receiver|activity)\b[^>]*?android:name="([^"]+)"[^>]*?(?<!\/)>(.*?)<\/\1>/
(libChildren =~ block).each { m -> bodies.computeIfAbsent("${m[1]} ${m[2]}".toString()) { [] } << m[3] }
bodies.findAll { k, v -> v.size() > 1 }.each { String key, List<String> parts ->
    String name = key.split(' ')[1]
    boolean first = true
    libChildren = libChildren.replaceAll(block) { all0, tag, n, inner ->
        // a closure's result is taken literally
        if (n != name) return all0
        if (!first) return ''
        first = false
        all0.replace(inner, parts.join('\n'))
    }
}
appChildren = new StringBuilder(libChildren)
if (!merged.contains('xmlns:tools')) merged = merged.replaceFirst(/<manifest\b/, '<manifest xmlns:tools="http://schemas.android.com/tools"')
merged = merged.replaceFirst(/<application\b/, Matcher.quoteReplacement(topChildren.toString() + '\n    ') + '<application')
if (merged =~ /<application[^>]*\/>/) merged = merged.replaceFirst(/(<application[^>]*?)\s*\/>/, '$1>' + Matcher.quoteReplacement(appChildren.toString()) + '\n    </application>')
else merged = merged.replaceFirst(/<\/application>/, Matcher.quoteReplacement(appChildren.toString()) + '\n    </application>')
File mergedManifest = new File(outDir, 'AndroidManifest.xml')
mergedManifest.setText(merged, 'UTF-8')

// ---------------------------------------------------------------- 3. aapt package
genDir.deleteDir(); genDir.mkdirs()
File apk = new File(outDir, 'resources.ap_')
List<String> cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
                    '-M', mergedManifest.path, '-I', frameworkRes,
                    '-F', apk.path, '-J', genDir.path, '--output-text-symbols', outDir.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
log.debug(cmd.join(' '))
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
String aaptOut = proc.inputStream.text
if (proc.waitFor() != 0) fail("aapt failed:\n" + aaptOut)
if (aaptOut.trim()) log.warn(aaptOut.trim())

// ---------------------------------------------------------------- 4. library R classes from R.txt
// app symbols: "int type name 0x7f..." and "int[] styleable Name { ... }"
Map<String, String> appIds = [:]
new File(outDir, 'R.txt').eachLine { l ->
    def p = l.split(' ', 4)
    if (p[0] == 'int' && p[1] != 'styleable') appIds["${p[1]}/${p[2]}".toString()] = p[3]
}
int missing = 0
List<String> missingNames = []
Set<String> done = [appPackage] as Set
libs.each { a, File dir, String pkg ->
    File rtxt = new File(dir, 'R.txt')
    if (!pkg || !rtxt.exists() || rtxt.length() == 0 || !done.add(pkg)) return
    Map<String, List<String>> types = new TreeMap<>()
    String curStyleable = null; List<int[]> curFw = null
    List<String> lines = rtxt.readLines()
    // styleables: name -> [[attrName, libIndex]], plus the library's framework ids by index
    Map<String, List> styleables = new LinkedHashMap<>(); Map<String, List<String>> libArrays = [:]
    lines.each { l ->
        def p = l.split(' ', 4)
        if (p.length < 4) return
        if (p[0] == 'int[]') { curStyleable = p[2]; styleables[curStyleable] = []
            libArrays[curStyleable] = p[3].replaceAll(/[{}\s]/, '').split(',').findAll { it } as List; return }
        if (p[1] == 'styleable') {
            if (curStyleable && p[2].startsWith(curStyleable + '_')) styleables[curStyleable] << [p[2].substring(curStyleable.length() + 1), p[3] as int]
            return
        }
        String v = appIds["${p[1]}/${p[2]}".toString()]
        if (v == null) { missing++; missingNames << "${pkg} ${p[1]}/${p[2]}".toString(); v = '0' }
        types.computeIfAbsent(p[1]) { [] } << "    public static final int ${p[2]} = ${v};".toString()
    }
    List<String> st = []
    styleables.each { String name, List entries ->
        List arr = libArrays[name]
        List resolved = entries.collect { e ->
            String attr = e[0]; int idx = e[1]; String id
            if (attr.startsWith('android_')) id = arr[idx]           // framework id: keep the library's
            else id = appIds["attr/${attr}".toString()]
            [attr, id == null ? null : Long.decode(id)]
        }
        resolved.findAll { it[1] == null }.each { missing++; missingNames << "${pkg} styleable ${name}_${it[0]}".toString() }
        List ok = resolved.findAll { it[1] != null }.sort { it[1] }
        st << "    public static final int[] ${name} = { ${ok.collect { String.format('0x%08x', it[1]) }.join(', ')} };".toString()
        ok.eachWithIndex { e, i -> st << "    public static final int ${name}_${e[0]} = ${i};".toString() }
    }
    if (st) types['styleable'] = st
    File f = new File(genDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
    f.withWriter('UTF-8') { w ->
        w << "/* generated by build/android.groovy from ${a.groupId}:${a.artifactId}:${a.version} R.txt */\npackage ${pkg};\n\npublic final class R {\n  private R() {}\n"
        types.each { t, fields -> w << "  public static final class ${t} {\n    private ${t}() {}\n" << fields.collect { '  ' + it }.join('\n') << "\n  }\n" }
        w << "}\n"
    }
}
new File(outDir, 'missing-symbols.txt').text = missingNames.join('\n')
if (missing) log.info("android: ${missing} library symbols had no id in the app (their resources were filtered out; list in target/android/missing-symbols.txt); they read 0")
project.addCompileSourceRoot(genDir.path)

File testOut = new File(project.build.testOutputDirectory, 'com/android/tools')
testOut.mkdirs()
File assets = appAssets.isDirectory() ? appAssets : new File(outDir, 'assets').with { it.mkdirs(); it }
new File(testOut, 'test_config.properties').withWriter('UTF-8') { w ->
    def p = new Properties()
    p['android_merged_manifest'] = mergedManifest.absolutePath
    p['android_merged_assets'] = assets.absolutePath
    p['android_resource_apk'] = apk.absolutePath
    p['android_custom_package'] = appPackage
    p.store(w, 'written by build/android.groovy')
}
log.info("android: ${resDirs.size()} library res dirs + app res -> ${apk}; R for ${done.size()} packages")

// ---------------------------------------------------------------- 6. BuildConfig
File bc = new File(genDir, appPackage.replace('.', '/') + '/BuildConfig.java'); bc.parentFile.mkdirs()
bc.setText("""/* generated by build/android.groovy */
package ${appPackage};

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "${appPackage}";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = ${props['android.versionCode'] ?: 1};
  public static final String VERSION_NAME = "${props['android.versionName'] ?: project.version}";
}
""", 'UTF-8')

// ---------------------------------------------------------------- 7. included sources
File included = new File(target, 'included')
included.deleteDir()
List<String> excluded = []
new File(base, 'build/excluded.txt').eachLine('UTF-8') { String l ->
    String p = l.replaceAll(/#.*$/, '').trim()
    if (p) excluded << p
}
int kept = 0
['src/main/java', 'stubs'].each { String root ->
    File dir = new File(base, root)
    if (!dir.isDirectory()) return
    dir.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
        String rel = base.toPath().relativize(f.toPath()).toString().replace('\\', '/')
        if (!(rel.endsWith('.kt') || rel.endsWith('.java'))) return
        if (excluded.any { rel == it || (it.endsWith('/') && rel.startsWith(it)) }) return
        File link = new File(included, rel)
        link.parentFile.mkdirs()
        java.nio.file.Files.createSymbolicLink(link.toPath(), f.toPath())
        kept++
    }
}
project.compileSourceRoots.removeAll { it == new File(base, 'src/main/java').path || it.startsWith(included.path) }
['src/main/java', 'stubs'].each { project.addCompileSourceRoot(new File(included, it).path) }
log.info("android: ${kept} source files in the build, ${excluded.size()} entries in build/excluded.txt")
