#!/usr/bin/env python3
"""Flattens the Android (AAR) dependency closure of android-deps.txt into pom.xml (dev-time only).

Usage: python3 tools/android-deps.py android-deps.txt pom.xml
Walks the POMs Gradle-style (highest requested version wins, `pin` lines win over that), skips
test/provided/optional dependencies and names listed with `skip`, and writes every artifact with its
real type and a `*:*` exclusion between the BEGIN/END android-deps markers of pom.xml.
Missing POMs are downloaded with `mvn dependency:resolve` (one run per level of the walk).
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   "<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   "</exclusion></exclusions></dependency>" for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    f"<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><dependencies>{deps}"
                    "</dependencies></project>")
        subprocess.run(["mvn", "-q", "-B", "-U", "dependency:resolve", "-f", os.path.join(d, "pom.xml")],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    for g, a, v in gavs:  # one failure stops a whole batch: ask again one by one
        if not os.path.exists(pom_path(g, a, v)):
            subprocess.run(["mvn", "-q", "-B", "-U", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                            "-Dtransitive=false"], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
        if not os.path.exists(pom_path(g, a, v)):
            sys.exit(f"POM not served: {g}:{a}:{v}")


def text(el, name):
    x = el.find(NS + name)
    return x.text.strip() if x is not None and x.text else None


def read_pom(g, a, v):
    """Returns (packaging, [(g, a, v, type)]) with properties resolved through the parent chain."""
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {"project.version": v, "project.groupId": g, "pom.version": v}
    managed, chain, cur = {}, [], root
    while cur is not None:
        chain.append(cur)
        parent = cur.find(NS + "parent")
        if parent is None:
            break
        pg, pa, pv = text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")
        fetch([(pg, pa, pv)])
        props.setdefault("project.parent.version", pv)
        cur = ET.parse(pom_path(pg, pa, pv)).getroot()
    for el in reversed(chain):
        for p in el.find(NS + "properties") or []:
            props[p.tag.replace(NS, "")] = (p.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    for el in reversed(chain):
        dm = el.find(f"{NS}dependencyManagement/{NS}dependencies")
        for d in dm if dm is not None else []:
            managed[(sub(text(d, "groupId")), sub(text(d, "artifactId")))] = sub(text(d, "version"))
    deps = []
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        if text(d, "scope") in ("test", "provided", "system") or text(d, "optional") == "true":
            continue
        dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
        dv = sub(text(d, "version")) or managed.get((dg, da))
        dv = re.sub(r"^[\[(]([^,\])]+).*$", r"\1", dv)
        deps.append((dg, da, dv, sub(text(d, "type")) or "jar"))
    return sub(text(root, "packaging")) or "jar", deps


def vkey(v):
    return [(0, int(p), "") if p.isdigit() else (1, 0, p) for p in re.split(r"[.\-]", v)]


def main(spec, pom):
    roots, pins, skips = [], {}, set()
    for line in open(spec):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("pin "):
            _, name, ver = line.split()
            pins[name] = ver
        elif line.startswith("skip "):
            skips.add(line.split()[1])
        else:
            roots.append(tuple(line.split(":")))
    pinned = lambda g, a, v: pins.get(f"{g}:{a}", pins.get(g, v))
    chosen, packaging = {}, {}
    for _ in range(10):
        # recompute the closure from the roots with the versions chosen so far
        want, seen, queue = {}, set(), [(g, a, v) for g, a, v in roots]
        for g, a, v in queue:
            want[(g, a)] = max(want.get((g, a), v), v, key=vkey)
        changed = True
        while queue:
            fetch([(g, a, pinned(g, a, chosen.get((g, a), v))) for g, a, v in queue])
            nxt = []
            for g, a, v in queue:
                v = pinned(g, a, chosen.get((g, a), v))
                if (g, a, v) in seen or f"{g}:{a}" in skips:
                    continue
                seen.add((g, a, v))
                packaging[(g, a, v)], deps = read_pom(g, a, v)
                for dg, da, dv, _ in deps:
                    if f"{dg}:{da}" in skips:
                        continue
                    want[(dg, da)] = max(want.get((dg, da), dv), dv, key=vkey)
                    nxt.append((dg, da, dv))
            queue = nxt
        new = {k: pinned(*k, v) for k, v in want.items() if f"{k[0]}:{k[1]}" not in skips}
        if new == chosen:
            break
        chosen = new
    lines = []
    for (g, a), v in sorted(chosen.items()):
        kind = packaging.get((g, a, v), "jar")
        if kind in ("pom", "bundle"):
            kind = "pom" if kind == "pom" else "jar"
        if kind == "pom":
            continue
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                     f"<type>{kind}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                     "</exclusion></exclusions></dependency>")
    src = open(pom).read()
    begin, end = "<!-- BEGIN android-deps -->", "<!-- END android-deps -->"
    i, j = src.index(begin) + len(begin), src.index(end)
    open(pom, "w").write(src[:i] + "\n" + "\n".join(lines) + "\n    " + src[j:])
    print(f"{len(lines)} artifacts")


if __name__ == "__main__":
    main(*sys.argv[1:3])
