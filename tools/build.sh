#!/usr/bin/env bash
# One command from a clean checkout: installs aapt and the framework resources when missing,
# prepares the AARs (tools/android_prep.py deps), then runs Maven (default goal: test).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
python3 tools/android_prep.py deps
if [ $# -eq 0 ]; then set -- test; fi
exec mvn -B "$@"
