#!/usr/bin/env python3
"""Turn tools/deps-roots.xml into the flat dependency list that pom.xml carries.

Why: the POMs of AndroidX/Google artifacts name their AAR dependencies without <type>aar</type>
and pin sibling artifacts with exact ranges like [2.8.7,2.8.7].  Maven then looks for .jar files
that do not exist and stops on range conflicts.  So Maven is used here only to *collect* the graph
(POMs only), every conflict is settled on the highest version (what Gradle does), and the result
is written out as a flat list: each artifact with its real type (aar or jar, from its own POM's
<packaging>) and with all of its transitive dependencies excluded, so that Maven resolves exactly
this list and nothing else.

Usage: python3 tools/flatten-deps.py [--write]   (prints the list; --write replaces the block
between <!--FLAT-DEPS-BEGIN--> and <!--FLAT-DEPS-END--> in pom.xml)
"""
import os, re, subprocess, sys, tempfile

HERE = os.path.dirname(os.path.abspath(__file__))
ROOTS = os.path.join(HERE, "deps-roots.xml")
POM = os.path.join(HERE, "..", "pom.xml")
M2 = os.path.expanduser("~/.m2/repository")
DEP_PLUGIN = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1"
# Groups whose artifacts are released together and must share one version (Gradle metadata says so,
# POMs do not): (groupId, artifactId regex)
ALIGN = [("androidx.lifecycle", r".*"), ("androidx.activity", r".*"), ("androidx.navigation", r".*"),
         ("androidx.compose.ui", r".*"), ("androidx.compose.runtime", r".*"),
         ("androidx.compose.foundation", r".*"), ("androidx.compose.animation", r".*"),
         ("androidx.core", r"core(-ktx)?"), ("androidx.emoji2", r".*"), ("androidx.savedstate", r".*"),
         ("androidx.fragment", r".*"), ("androidx.appcompat", r".*"),
         ("org.jetbrains.kotlin", r"kotlin-stdlib.*"), ("org.jetbrains.kotlinx", r"kotlinx-coroutines.*")]
# Groups that on the JVM are mere Kotlin-multiplatform shells pointing at the androidx artifacts
DROP_GROUPS = ("org.jetbrains.compose.", "org.jetbrains.androidx.", "org.jetbrains.skiko")
# A POM that imports a BOM the registry does not serve cannot be read by Maven at all (not even
# for a dependency whose transitives are all excluded): give that BOM a stand-in in
# tools/stub-repo/ (as for maps-compose 6.4.1 -> compose-bom 2024.11.00).


def vkey(v):
    """Rough Maven version order: numbers numerically, alpha < beta < rc < release."""
    order = {"alpha": -4, "a": -4, "beta": -3, "b": -3, "milestone": -2, "m": -2, "rc": -1, "cr": -1}
    out = []
    for t in re.findall(r"\d+|[A-Za-z]+", v):
        if t.isdigit():
            out.append((1, int(t), ""))
        else:
            out.append((0, order.get(t.lower(), -5), t.lower()))
    out.append((0, 0, "~"))  # release sorts above qualifiers of the same numbers
    return out


def plain(v):
    m = re.match(r"^\[([^,\]]+),\1\]$", v) or re.match(r"^\[([^,\]]+)\]$", v)
    return m.group(1) if m else v


def run_tree(pins):
    s = open(ROOTS).read()
    entries = []
    for (g, a), v in sorted(pins.items()):
        for t in ("jar", "aar"):
            entries.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>"
                           f"<version>{v}</version><type>{t}</type></dependency>")
    s = s.replace("<!--PINS-->", "\n      ".join(entries)).replace("${project.basedir}", HERE)
    with tempfile.TemporaryDirectory() as d:
        p = os.path.join(d, "pom.xml")
        open(p, "w").write(s)
        out = os.path.join(d, "tree.txt")
        r = subprocess.run(["mvn", "-B", "-q", "-f", p, f"{DEP_PLUGIN}:tree", "-Dverbose",
                            f"-DoutputFile={out}"], capture_output=True, text=True)
        if r.returncode == 0:
            return open(out).read(), None
        return None, r.stdout + r.stderr


NODE = re.compile(r"([\w.\-]+):([\w.\-]+):(jar|aar|pom|bundle|test-jar)(?::([\w.\-]+))?:"
                  r"([\w.\-\[\],()]+?):(compile|runtime|provided|test|system)")


def pom_of(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")


def hard_pins():
    """Versions the roots fix: explicit dependencyManagement entries, imported BOMs, and direct
    dependencies with a version.  Conflict handling never moves these."""
    s = open(ROOTS).read()
    hard = {}
    dm = re.search(r"<dependencyManagement>(.*?)</dependencyManagement>", s, re.S).group(1)
    body = s.replace(dm, "")
    def deps(txt):
        for d in re.findall(r"<dependency>(.*?)</dependency>", txt, re.S):
            f = lambda k: (re.search(rf"<{k}>(.*?)</{k}>", d) or [None, None])[1]
            yield f("groupId"), f("artifactId"), f("version"), f("scope")
    for g, a, v, sc in deps(dm):
        if sc == "import":
            bom = pom_of(g, a, v)
            if not os.path.exists(bom):
                subprocess.run(["mvn", "-B", "-q", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                                "-Dtransitive=false"], check=True)
            for g2, a2, v2, _ in deps(open(bom).read()):
                if v2 and "$" not in v2:
                    hard[(g2, a2)] = v2
        else:
            hard[(g, a)] = v
    for g, a, v, _ in deps(body):
        if v:
            hard[(g, a)] = v
    return hard


def main():
    hard = hard_pins()
    pins = dict(hard)
    for _ in range(30):
        tree, err = run_tree(pins)
        if err:
            m = re.search(r"Could not resolve version conflict among \[(.*)\] -> \[Help", err)
            if not m:
                sys.exit("maven failed:\n" + err)
            chains = re.split(r", (?=[\w.\-]+:[\w.\-]+:(?:jar|aar|pom|bundle):)", m.group(1))
            last = [c.split(" -> ")[-1] for c in chains]
            g, a = last[0].split(":")[:2]
            if (g, a) in hard:
                sys.exit(f"range conflict on {g}:{a}, which the roots fix at {hard[(g, a)]}:\n{m.group(1)}")
            vs = [plain(x.split(":")[3]) for x in last]
            best = max(vs, key=vkey)
            print(f"# range conflict {g}:{a} {sorted(set(vs))} -> {best}", file=sys.stderr)
            pins[(g, a)] = best
            continue
        seen = {}
        for line in tree.splitlines()[1:]:
            for mm in NODE.finditer(line):
                g, a, t, cls, v, sc = mm.groups()
                seen.setdefault((g, a), set()).add(plain(v))
                mgd = re.search(re.escape(f"{g}:{a}:") + r".*version managed from ([\w.\-\[\],]+)", line)
                if mgd:
                    seen[(g, a)].add(plain(mgd.group(1).split(";")[0]))
        winners = {}
        for line in tree.splitlines()[1:]:
            if "omitted" in line:
                continue
            mm = NODE.search(line)
            if mm:
                winners[mm.group(1, 2)] = plain(mm.group(5))
        changed = False
        for ga, vs in seen.items():
            vs = {v for v in vs if not v.startswith(("[", "("))}
            best = max(vs, key=vkey)
            held = any(ga[0] == grp and re.fullmatch(rx, ga[1]) and
                       any(h[0] == grp and re.fullmatch(rx, h[1]) for h in hard) for grp, rx in ALIGN)
            if ga in winners and winners[ga] != best and ga not in hard and not held:
                print(f"# highest wins {ga[0]}:{ga[1]} {winners[ga]} -> {best}", file=sys.stderr)
                pins[ga] = best
                changed = True
        for grp, rx in ALIGN:
            members = [ga for ga in winners if ga[0] == grp and re.fullmatch(rx, ga[1])]
            if not members:
                continue
            fixed = [hard[ga] for ga in members if ga in hard]
            best = max(fixed or [winners[ga] for ga in members], key=vkey)
            for ga in members:
                if ga in hard and hard[ga] != best:
                    continue
                if winners[ga] != best:
                    print(f"# align {ga[0]}:{ga[1]} {winners[ga]} -> {best}", file=sys.stderr)
                    pins[ga] = best
                    changed = True
        if not changed:
            break
    else:
        sys.exit("no fixpoint")

    # winners: lines not omitted
    final = {}
    for line in tree.splitlines()[1:]:
        if "omitted" in line:
            continue
        mm = NODE.search(line)
        if not mm:
            continue
        g, a, t, cls, v, sc = mm.groups()
        final[(g, a)] = (plain(v), sc)
    deps = []
    for (g, a), (v, sc) in sorted(final.items()):
        pf = pom_of(g, a, v)
        if not os.path.exists(pf):
            print(f"# WARNING: no POM for {g}:{a}:{v} (not served?): pin another version in the roots", file=sys.stderr)
        ptxt = open(pf).read() if os.path.exists(pf) else ""
        pk = re.search(r"<packaging>(.*?)</packaging>", ptxt)
        pk = pk.group(1) if pk else "jar"
        if pk == "pom" or g.startswith(DROP_GROUPS):
            continue
        if any((g, a + sfx) in final for sfx in ("-android", "-jvm")):
            continue
        # Kotlin multiplatform roots (ui -> ui-android, koin-core -> koin-core-jvm) carry no classes
        if re.search(rf"<groupId>{re.escape(g)}</groupId>\s*<artifactId>{re.escape(a)}-(android|jvm)</artifactId>", ptxt):
            continue
        typ = "aar" if pk == "aar" else "jar"
        deps.append((g, a, v, typ, sc))
    lines = []
    for g, a, v, typ, sc in deps:
        x = f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        if typ != "jar":
            x += f"<type>{typ}</type>"
        if sc != "compile":
            x += f"<scope>{sc}</scope>"
        x += "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        lines.append("    " + x)
    block = "\n".join(lines)
    if "--write" in sys.argv:
        p = open(POM).read()
        p = re.sub(r"(<!--FLAT-DEPS-BEGIN-->).*?(\n\s*<!--FLAT-DEPS-END-->)",
                   lambda m: m.group(1) + "\n" + block + m.group(2), p, flags=re.S)
        open(POM, "w").write(p)
        print(f"# wrote {len(lines)} dependencies into pom.xml", file=sys.stderr)
    else:
        print(block)


if __name__ == "__main__":
    main()
