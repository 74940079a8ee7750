#!/usr/bin/env bash
# Packages the manifest and res into target/resources.ap_ with Debian's aapt, each resource at R.java's id.
# $1: the android-all jar to link against; $2: the androidx.test:monitor AAR, whose classes.jar the tests need.
set -euo pipefail
t=target
rm -rf $t/npm $t/res $t/public
mkdir -p $t/npm $t/res/raw $t/res/drawable $t/public/values $t/monitor
(cd $t/monitor && jar xf "$2" classes.jar)
# "type name id" for each field of R; public.xml gives each its id, a style's '_' being '.'
awk '/static final class/ { t = $5 } /static int/ { sub(/;/, ""); print t, $4, $6 }' \
    src/main/java/com/welvemex/posapp/R.java > $t/ids
awk 'BEGIN { print "<resources>" } { if ($1 == "style") gsub(/_/, ".", $2)
    printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $1, $2, $3 } END { print "</resources>" }' \
    $t/ids > $t/public/values/public.xml
# The files of npm packages that R names: node_modules/<path> lowercased, '/' as '_', other signs dropped
declare -A type
while read -r a b c; do type[$b]=$a; done < $t/ids
cd $t/npm
for p in @expo/vector-icons@14.1.0 expo-router@5.1.11 @react-navigation/elements@2.9.47; do
    mkdir -p "${p%@*}"
    tar xzf "$(npm pack -q "$p")" -C "${p%@*}" --strip-components=1
done
find . -type f | while read -r f; do
    n=node_modules/${f#./}; n=${n%.*}; n=${n,,}; n=${n//\//_}; n=${n//[^a-z0-9_]/}
    if [ -n "${type[$n]:-}" ]; then cp "$f" "../res/${type[$n]}/$n.${f##*.}"; fi
done
cd ../..
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $t/res -S $t/public \
    -I "$1" -F $t/resources.ap_
