#!/usr/bin/env python3
"""Rewrite copies of AAR res/ dirs so that Debian's aapt (v1, Android 10, framework API 29)
accepts them. Usage: fix-aar-res.py KNOWN_ANDROID_ATTRS_FILE RES_DIR...

  * <macro name="m">v</macro> (aapt2 only): every @macro/m is replaced by v, the macro dropped
  * <id name="x"/> (aapt2 only)           -> <item name="x" type="id"/>
  * <dimen name="x">30%</dimen>            -> <item name="x" type="dimen">30%</item>
  * <dimen name="x">4</dimen>              -> <item name="x" type="dimen" format="float">4</item>
  * <font name="x">@font/y</font>          -> <item name="x" type="font">@font/y</item>
  * <attr name="android:x" format=".."/> in a declare-styleable: format dropped
    (aapt v1 takes it as a second definition of android:x)
  * android:x attributes that API 29 does not know (lStar, ...): in a declare-styleable
    renamed to a local attr "android_x" so that the R.styleable field keeps its name
    (Foo_android_x, which the library bytecode reads); style items naming them dropped
  * "@id/x" in layout/xml/... files -> "@+id/x" (aapt v1 needs ids declared before use)
  * resource dirs qualified -v30 and higher are dropped (they need newer framework attrs), and
    navigation dirs (a type aapt v1 lacks)
"""
import os, re, shutil, sys

known = set(open(sys.argv[1]).read().split())
dirs = sys.argv[2:]

FORMATS = {"lStar": "float"}
MAXV = 29

report = {"dropped dirs": 0, "renamed styleable attrs": set(), "dropped style items": set()}

def drop_newer_dirs(res):
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)(-|$)", d)
        # aapt v1 has no "navigation" resource type: a library's nav graphs are dropped too
        if m and int(m.group(1)) > MAXV or d.split("-")[0] == "navigation":
            shutil.rmtree(os.path.join(res, d))
            report["dropped dirs"] += 1

macros = {}
files = []
for res in dirs:
    drop_newer_dirs(res)
    for root, _, names in os.walk(res):
        for n in names:
            if n.endswith(".xml"):
                files.append(os.path.join(root, n))
macro_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
for f in files:
    if "/values" in f:
        s = open(f, encoding="utf-8").read()
        for name, val in macro_re.findall(s):
            macros[name] = val.strip()

def unknown(name):
    return name not in known

def fix_attr_tag(tag):
    name = re.search(r'name="android:([^"]+)"', tag).group(1)
    tag = re.sub(r'\s*format="[^"]*"', "", tag)
    if unknown(name):
        report["renamed styleable attrs"].add(name)
        fmt = FORMATS.get(name, "reference|string|integer|float|boolean|color|dimension")
        tag = tag.replace(f'name="android:{name}"', f'name="android_{name}" format="{fmt}"')
    return tag

def fix_styleable(m):
    body = m.group(2)
    # <attr name="android:x" .../>  and  <attr name="android:x" ...>enums/flags</attr>
    body = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*/>', lambda a: fix_attr_tag(a.group(0)), body)
    body = re.sub(r'(<attr\b[^>/]*name="android:[^"]+"[^>/]*?)\s*>.*?</attr>',
                  lambda a: fix_attr_tag(a.group(1) + "/>"), body, flags=re.S)
    return m.group(1) + body + m.group(3)

changed = 0
for f in files:
    s = open(f, encoding="utf-8").read()
    o = s
    if "/values" in os.path.dirname(f):
        s = macro_re.sub("", s)
        s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', s)
        s = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
        s = re.sub(r'<dimen\s+name="([^"]+)"\s*>([0-9.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', s)
        s = re.sub(r'<font\s+name="([^"]+)"\s*>([^<]*)</font>', r'<item name="\1" type="font">\2</item>', s)
        s = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', fix_styleable, s, flags=re.S)
        # style items for attrs the old framework does not know
        s = re.sub(r'\s*<item\s+name="android:([^"]+)"[^>]*>[^<]*</item>',
                   lambda m: m.group(0) if not unknown(m.group(1)) else report["dropped style items"].add(m.group(1)) or "", s)
    else:
        # aapt v1 only knows ids declared before use (@+id in an earlier file/line)
        s = re.sub(r'"@id/', '"@+id/', s)
    if "@macro/" in s:
        s = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], s)
    if s != o:
        open(f, "w", encoding="utf-8").write(s)
        changed += 1
print(f"fix-aar-res: {len(files)} xml files, {changed} rewritten, {len(macros)} macros inlined, "
      f"{report['dropped dirs']} -v30+ dirs dropped, styleable android attrs renamed: "
      f"{sorted(report['renamed styleable attrs'])}, style items dropped: {sorted(report['dropped style items'])}")
