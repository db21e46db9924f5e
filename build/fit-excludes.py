#!/usr/bin/env python3
"""Finds the source files that don't compile yet and writes them into the pom's one exclude list.

Compiles src/main/java and stubs (with the generated R) again and again, dropping each file that
javac reports an error in, until the rest compiles; the files dropped become the <excludes> of
maven-compiler-plugin ('$' written as '?', which Maven would read as an escape). Run after `mvn generate-sources` (it needs target/aar-classes, the R source
and the dependency class path in target/classpath.txt).
"""
import os, re, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
roots = ["src/main/java", "stubs", "target/generated-sources/r"]
files = {}
for r in roots:
    for d, _, names in os.walk(r):
        for n in names:
            if n.endswith(".java"):
                p = os.path.join(d, n)
                files[p] = os.path.relpath(p, r)
cp = open("target/classpath.txt").read().strip() + ":target/aar-classes"
out = tempfile.mkdtemp()
excluded = set()
while True:
    todo = sorted(p for p in files if p not in excluded)
    res = subprocess.run(["javac", "-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000",
                          "-implicit:none", "-sourcepath", "", "-d", out, "-cp", cp] + todo,
                         capture_output=True, text=True)
    bad = {m.group(1) for m in re.finditer(r"^(\S+\.java):\d+: error", res.stderr, re.M)}
    if not bad:
        break
    excluded |= bad
    print(f"{len(bad)} more files excluded", file=sys.stderr)
lines = "".join(f"            <exclude>{files[p].replace('$', '?')}</exclude>\n" for p in sorted(excluded, key=lambda p: files[p]))
pom = open("pom.xml").read()
pom = re.sub(r"(<excludes>\n).*?(\s*</excludes>)", lambda m: m.group(1) + lines.rstrip("\n") + m.group(2), pom, flags=re.S)
open("pom.xml", "w").write(pom)
print(f"{len(excluded)} of {len(files)} files excluded")
