#!/usr/bin/env python3
"""Run by Maven (generate-sources) before kotlinc and javac.
Links every file of src/main/java that build/left-out.txt does not list, and the SDK stand-ins of stubs/java,
into target/src-included,
the one source root that kotlinc and javac compile. left-out.txt: one repo-relative path a line,
`path  # why`; blank lines and lines starting with # are skipped."""
import os, shutil, sys
base, target = sys.argv[1], sys.argv[2]
left = set()
with open(os.path.join(base, "build/left-out.txt"), encoding="utf-8") as f:
    for line in f:
        path = line.split("#", 1)[0].strip()
        if path:
            left.add(path)
src = os.path.join(base, "src/main/java")
out = os.path.join(target, "src-included")
shutil.rmtree(out, ignore_errors=True)
n = 0
for root, _, files in os.walk(src):
    for name in files:
        full = os.path.join(root, name)
        rel = os.path.relpath(full, base)
        if rel in left or not name.endswith((".kt", ".java")):
            continue
        dest = os.path.join(out, os.path.relpath(full, src))
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(full, dest)
        n += 1
stubs = os.path.join(base, "stubs/java")
for root, _, files in os.walk(stubs):
    for name in files:
        if name.endswith((".kt", ".java")):
            full = os.path.join(root, name)
            dest = os.path.join(out, os.path.relpath(full, stubs))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(full, dest)
print(f"select-sources: {n} files compiled, {len(left)} left out (build/left-out.txt)")
